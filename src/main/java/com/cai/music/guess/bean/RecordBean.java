/*
 * Holds the record list the server sends; each ListBean has a group name and a header flag.
 */
package com.cai.music.guess.bean;

import java.util.List;

public class RecordBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Rows parsed from JSON keep header false unless the JSON sets it; RecordCallback's test
     * expects a header row inserted before each new group.
     */
    public static class ListBean {
        private boolean header;
        private String group;

        /** A group's header row. */
        public ListBean(boolean header, String group) {
            this.header = header;
            this.group = group;
        }

        public boolean isHeader() {
            return header;
        }

        public String getGroup() {
            return group;
        }
    }
}

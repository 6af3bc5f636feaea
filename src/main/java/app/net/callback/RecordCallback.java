/*
 * Turns the withdrawal-record response into a flat list for the listener, inserting a group title
 * item before each run of records that share a group. An absent or empty list is reported to the
 * listener as failure code 0 with a no-records message instead of as a success.
 */
package app.net.callback;

import android.content.Context;

import com.cai.music.guess.bean.RecordBean;
import com.cai.music.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import app.core.http.NetCallback;
import app.ui.listener.DataListener;

public class RecordCallback extends NetCallback<RecordBean> {
    public final DataListener listener;

    public RecordCallback(Context context, boolean showLoading, DataListener listener) {
        super(context, showLoading);
        this.listener = listener;
    }

    @Override
    public void onError(BaseBean<RecordBean> baseBean) {
        super.onError(baseBean);
        if (listener != null) {
            listener.onFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }

    @Override
    public void onSuccess(BaseBean<RecordBean> resp) {
        if(listener!=null){
            if(resp.getData()==null || resp.getData().getList()==null || resp.getData().getList().size()<=0){
                // Empty results reach onFailure with code 0, not onSuccess with an empty list.
                listener.onFailure(0,"暂无提现记录");
            }else{
                List<RecordBean.ListBean> backData = resp.getData().getList();
                List<RecordBean.ListBean> records = new ArrayList<>();
                String lastGroup ="";
                // 分组变化时先插入分组标题项
                for (int i = 0; i < backData.size(); i++) {
                    RecordBean.ListBean listBean = backData.get(i);
                    // A title is added only when the group differs from the previous record's
                    // group. So groups A, A, B give title A, A, A, title B, B. A later return to a
                    // group (A, B, A) gets a second A title.
                    if(!lastGroup.equals(listBean.getGroup())){
                        lastGroup = listBean.getGroup();
                        records.add(new RecordBean.ListBean(true,listBean.getGroup()));
                    }
                    records.add(listBean);
                }
                listener.onSuccess(records);
            }
        }

    }
}

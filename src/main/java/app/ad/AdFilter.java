package app.ad;

import com.anythink.core.api.ATAdFilter;

import java.util.List;

/**
 * Leaves out the ads of every network whose firm id is not in the list.
 */
public class AdFilter implements ATAdFilter {
    private final List<String> playAdType;

    public AdFilter(List<String> playAdType) {
        this.playAdType = playAdType;
    }

    @Override
    public boolean isFilteredOut(String networkFirmId) {
        return !playAdType.contains(networkFirmId);
    }
}

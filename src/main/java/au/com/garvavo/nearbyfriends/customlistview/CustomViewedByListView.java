package au.com.garvavo.nearbyfriends.customlistview;

import android.app.Activity;

import au.com.garvavo.nearbyfriends.data.model.DatingPeople;

import java.util.List;

/** Rows of the people who viewed this profile: small picture, name and the time of their latest view. */
public class CustomViewedByListView extends CustomLatest100ListView {
    public CustomViewedByListView(Activity activity, List<DatingPeople> datingPeopleList) {
        super(activity, datingPeopleList);
    }

    /**
     * Only the time column differs from the parent; here it is the latest view rather than the
     * creation time.
     */
    @Override
    protected String getTimeText(DatingPeople people) {
        return people.getLatestviewtime();
    }
}

package au.com.garvavo.nearbyfriends.customlistview;

import android.app.Activity;

import au.com.garvavo.nearbyfriends.data.model.DatingPeople;

import java.util.List;

/** Rows of the people messages were exchanged with: small picture, name and their latest login time. */
public class CustomMessageContactedListView extends CustomLatest100ListView {
    public CustomMessageContactedListView(Activity activity, List<DatingPeople> datingPeopleList) {
        super(activity, datingPeopleList);
    }

    /**
     * Only the time column differs from the parent; here it is the latest login rather than the
     * creation time.
     */
    @Override
    protected String getTimeText(DatingPeople people) {
        return people.getLastestlogintime();
    }
}

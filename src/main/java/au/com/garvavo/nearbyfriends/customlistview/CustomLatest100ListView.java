package au.com.garvavo.nearbyfriends.customlistview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.garvavo.nearbyfriends.R;
import au.com.garvavo.nearbyfriends.data.model.DatingPeople;

import java.util.List;

/**
 * Rows of the latest joined people: small picture, name and the time the account was created. The
 * adapter reads the activity's own list, so rows the activity appends show after
 * notifyDataSetChanged().
 */
public class CustomLatest100ListView extends BaseAdapter {
    private final Activity activity;
    private final List<DatingPeople> datingPeopleList;

    public CustomLatest100ListView(Activity activity, List<DatingPeople> datingPeopleList) {
        this.activity = activity;
        this.datingPeopleList = datingPeopleList;
    }

    @Override
    public int getCount() {
        return datingPeopleList.size();
    }

    @Override
    public Object getItem(int position) {
        return datingPeopleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; inflating with parent and false takes its layout
        // params without attaching it.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.row_people, parent, false);
        DatingPeople people = datingPeopleList.get(position);
        ImageView image = row.findViewById(R.id.row_image);
        // Rows without a small picture fall back to the default, which also clears a recycled
        // row's old image.
        if (people.getProfilePictureBitmapSmall() != null) {
            image.setImageBitmap(people.getProfilePictureBitmapSmall());
        } else {
            image.setImageResource(R.drawable.picture_default);
        }
        ((TextView) row.findViewById(R.id.row_name)).setText(people.getFirstname() + " " + people.getLastname());
        ((TextView) row.findViewById(R.id.row_time)).setText(getTimeText(people));
        return row;
    }

    /** The time field of the row: here when the account was created. */
    protected String getTimeText(DatingPeople people) {
        return people.getCreatedtime();
    }
}

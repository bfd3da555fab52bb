package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ContactLayoutManager extends LinearLayoutManager {

    final ActivityContact contactActivity;

    /**
     * The extra activity reference lets layout passes toggle that activity's fast scroller.
     */
    ContactLayoutManager(ActivityContact contactActivity, Context context, int i, boolean reverseLayout)
    {
        super(context, i, reverseLayout);
        this.contactActivity = contactActivity;
    }


    // Shows the fast scroller only when the list is longer than what fits on screen
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A value of -1 hides the scroller; any nonzero value other than -1 leaves its visibility
        // unchanged.
        int i = findFirstVisibleItemPosition();
        if (i != 0) {
            if (i == -1) {
                contactActivity.fastScroller.setVisibility(View.GONE);
            }
        } else {
            int shownCount = findLastVisibleItemPosition();
            // Count of shown rows, inclusive at both ends: for example, rows 0 through 9 give 10.
            shownCount = (shownCount - i) + 1;
            ActivityContact activityContact = contactActivity;
            // The scroller is shown only when the adapter holds more items than are currently laid
            // out.
            if (activityContact.contactAdapter.getItemCount() > shownCount) {
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
            activityContact.fastScroller.setVisibility(i);
        }
    }
}

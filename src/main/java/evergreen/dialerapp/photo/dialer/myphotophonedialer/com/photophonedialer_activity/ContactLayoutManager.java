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
    ContactLayoutManager(ActivityContact contactActivity, Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
        this.contactActivity = contactActivity;
    }


    // Shows the fast scroller only when the list is longer than what fits on screen
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // With no visible row the scroller is hidden; with a first visible row other than 0 its
        // visibility stays as it is.
        int firstVisible = findFirstVisibleItemPosition();
        if (firstVisible != 0) {
            if (firstVisible == RecyclerView.NO_POSITION) {
                contactActivity.fastScroller.setVisibility(View.GONE);
            }
        } else {
            int shownCount = findLastVisibleItemPosition();
            // Count of shown rows, inclusive at both ends: for example, rows 0 through 9 give 10.
            shownCount = (shownCount - firstVisible) + 1;
            int visibility;
            // The scroller is shown only when the adapter holds more items than are currently laid
            // out.
            if (contactActivity.contactAdapter.getItemCount() > shownCount) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            contactActivity.fastScroller.setVisibility(visibility);
        }
    }
}

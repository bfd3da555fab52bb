/*
 * Lays a bubble and a narrow handle side by side at the end of a horizontal row, and turns the
 * height of a touch within the view into a list position. Presses and drags move the handle, jump
 * the list and show the section name, while lifting or cancelling hides the bubble.
 * setRecyclerView must be called before any touch. The list needs a LinearLayoutManager and an
 * adapter that implements SectionTitleProvider, because scrollTo casts both.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_TextImageView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A handle beside a RecyclerView: dragging it along its height scrolls the list to the same share
 * of its items and shows a bubble with the section name of the row reached.
 */
public class RecyclerViewFastScroller extends LinearLayout {
    /**
     * Gives the bubble text for an adapter position.
     */
    public interface SectionTitleProvider {
        String getSectionName(int position);
    }

    final TextView bubble;
    final View handle;
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);
        // Sizes below are in dp and are turned into pixels with the screen density.
        float dp = context.getResources().getDisplayMetrics().density;
        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(28);
        bubble.setGravity(Gravity.CENTER);
        bubble.setBackgroundColor(0xff3f51b5);
        bubble.setVisibility(INVISIBLE);
        addView(bubble, new LayoutParams((int) (56 * dp), (int) (56 * dp)));
        handle = new View(context);
        handle.setBackgroundColor(0xff757575);
        addView(handle, new LayoutParams((int) (8 * dp), (int) (48 * dp)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Both down and move are consumed, so the drag keeps coming to this view instead of
        // passing to the views beneath.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            scrollTo(event.getY());
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(float y) {
        int count = recyclerView.getAdapter().getItemCount();
        // An empty list has nothing to scroll to, and a zero height before layout would make the
        // division below meaningless.
        if (count == 0 || getHeight() == 0) {
            return;
        }
        // Clamped to 0..1 because a drag can leave the view; y 300 in a 600 px view gives 0.5.
        float proportion = Math.max(0f, Math.min(1f, y / getHeight()));
        // With 0.5 and 41 items this is 20. At a proportion of 1 the product equals count, so the
        // result is capped at the last index.
        int position = Math.min(count - 1, (int) (proportion * count));
        // The handle travels over the height minus its own height, so at 1 its bottom meets the
        // view's bottom.
        handle.setY(proportion * (getHeight() - handle.getHeight()));
        // Centres the bubble on the handle's top and keeps it from going above the view.
        bubble.setY(Math.max(0f, handle.getY() - bubble.getHeight() / 2f));
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        bubble.setText(((SectionTitleProvider) recyclerView.getAdapter()).getSectionName(position));
        bubble.setVisibility(VISIBLE);
    }
}

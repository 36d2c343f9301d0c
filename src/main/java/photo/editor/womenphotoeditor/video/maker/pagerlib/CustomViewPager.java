/*
 * A ViewPager whose swiping can be switched off at run time with pagingEnabled, which starts as
 * true.
 */
package photo.editor.womenphotoeditor.video.maker.pagerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * When paging is disabled, both touch hooks return false, so the pager neither intercepts nor
     * consumes touches. Children still get them, and setCurrentItem still changes the page from
     * code.
     */
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !this.pagingEnabled ? false : super.onInterceptTouchEvent(motionEvent);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        return !this.pagingEnabled ?  false : super.onTouchEvent(motionEvent);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}

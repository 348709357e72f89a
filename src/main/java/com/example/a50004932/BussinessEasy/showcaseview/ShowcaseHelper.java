package com.example.a50004932.BussinessEasy.showcaseview;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.reliance.businesseasy2.R;

/**
 * Shows one coach mark at a time. The setters and getters act on the coach mark shown last:
 * Next, Previous and Skip are visible and Close is hidden until a setter says otherwise.
 */
public final class ShowcaseHelper {

    private static ShowcaseViewBuilder current = new ShowcaseViewBuilder();

    private ShowcaseHelper() {
    }

    /** Shows layoutRes over the activity next to target; its buttons call the listener. */
    public static ShowcaseViewBuilder show(Activity activity, View target, int layoutRes, ShowcaseListener listener) {
        current.hide();
        current = new ShowcaseViewBuilder(activity, target, layoutRes, listener);
        return current;
    }

    public static ShowcaseViewBuilder getInstance() {
        return current;
    }

    public static void setNextVisible(boolean visible) {
        setVisible(R.id.showcase_next, visible);
    }

    public static void setPreviousVisible(boolean visible) {
        setVisible(R.id.showcase_previous, visible);
    }

    public static void setSkipVisible(boolean visible) {
        setVisible(R.id.showcase_skip, visible);
    }

    public static void setCloseVisible(boolean visible) {
        setVisible(R.id.showcase_close, visible);
    }

    /** true lets a touch outside the coach mark close it. */
    public static void setCancelable(boolean cancelable) {
        current.cancelable = cancelable;
    }

    public static TextView getMessageView() {
        return (TextView) current.find(R.id.showcase_message);
    }

    public static Button getNextButton() {
        return (Button) current.find(R.id.showcase_next);
    }

    public static Button getPreviousButton() {
        return (Button) current.find(R.id.showcase_previous);
    }

    public static Button getSkipButton() {
        return (Button) current.find(R.id.showcase_skip);
    }

    public static Button getCloseButton() {
        return (Button) current.find(R.id.showcase_close);
    }

    private static void setVisible(int id, boolean visible) {
        current.find(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

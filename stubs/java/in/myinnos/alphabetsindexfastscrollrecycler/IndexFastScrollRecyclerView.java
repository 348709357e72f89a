// Stand-in for the alphabet fast-scroll RecyclerView (in.myinnos:alphabetsindexfastscrollrecycler), written for
// this project: only the members the app calls.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

/**
 * A RecyclerView with an index bar down its right side listing the sections of its adapter (when the adapter
 * is a SectionIndexer). Touching or dragging on a letter scrolls the list to that section.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {

    private final float density;
    private final float scaledDensity;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private boolean barVisible = true;
    private boolean highlightVisible = true;
    private int textSizeSp = 12;
    private int textColor = Color.WHITE;
    private int barColor = Color.BLACK;
    private int highlightColor = Color.BLACK;
    private float barAlpha = 0.6f;
    private float marginDp = 5f;
    private int currentSection = -1;
    private boolean indexing;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Index bar settings given as XML attributes are not read here: attrs goes only to
     * RecyclerView, unlike the library, which applies them. Text size, colours, margin and the
     * other settings change only through the setters below.
     */
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        scaledDensity = getResources().getDisplayMetrics().scaledDensity;
    }

    public void setIndexTextSize(int sp) {
        textSizeSp = sp;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        highlightVisible = visible;
        invalidate();
    }

    /** Opacity of the bar, 0 (clear) to 1. */
    public void setIndexBarTransparentValue(float value) {
        barAlpha = value;
        invalidate();
    }

    /** Gap in dp between the bar and the edges of the list. */
    public void setIndexbarMargin(float dp) {
        marginDp = dp;
        invalidate();
    }

    public void setIndexBarVisibility(boolean visible) {
        barVisible = visible;
        invalidate();
    }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        if (!barVisible || !(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float margin = marginDp * density;
        bar.set(getWidth() - margin - 20 * density, margin, getWidth() - margin, getHeight() - margin);
        paint.setColor(barColor);
        paint.setAlpha(Math.round(barAlpha * 255));
        canvas.drawRoundRect(bar, 5 * density, 5 * density, paint);
        paint.setTextSize(textSizeSp * scaledDensity);
        float step = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(highlightVisible && i == currentSection ? highlightColor : textColor);
            String label = String.valueOf(sections[i]);
            canvas.drawText(label, bar.centerX() - paint.measureText(label) / 2,
                    bar.top + step * i + (step - paint.ascent()) / 2, paint);
        }
        if (indexing && currentSection >= 0) {
            String label = String.valueOf(sections[currentSection]);
            paint.setTextSize(50 * scaledDensity);
            float size = 50 * scaledDensity + 10 * density;
            paint.setColor(Color.BLACK);
            paint.setAlpha(96);
            canvas.drawRoundRect(new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                    (getWidth() + size) / 2, (getHeight() + size) / 2), 5 * density, 5 * density, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(label, (getWidth() - paint.measureText(label)) / 2,
                    (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && sections() != null && bar.contains(e.getX(), e.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        if (sections == null || (!indexing && !(e.getActionMasked() == MotionEvent.ACTION_DOWN
                && bar.contains(e.getX(), e.getY())))) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                indexing = true;
                int section = (int) ((e.getY() - bar.top) / (bar.height() / sections.length));
                scrollToSection(Math.max(0, Math.min(section, sections.length - 1)));
                break;
            default:
                indexing = false;
                currentSection = -1;
                invalidate();
        }
        return true;
    }

    private void scrollToSection(int section) {
        currentSection = section;
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }
}

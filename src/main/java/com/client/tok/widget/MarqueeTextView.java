/*
 * Scrolls the text of a TextView as a marquee, horizontally or vertically, with a
 * linear-interpolated Scroller, looping forever or running once. onSizeChanged stores the first
 * positive width and calls startScroll, which resets the shared state and calls resumeScroll. That
 * first resume only posts a delayed main-looper message; its handler clears mFirst and resumes
 * again, which starts the Scroller. computeScroll sees a finished run and either stops it or
 * restarts it from one view width or height off-screen. pauseScroll saves the offset reached in
 * mXYPaused, so the next resume continues from there over a proportionally shorter time.
 */
package com.client.tok.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.client.tok.R;
import com.client.tok.utils.LogUtil;

/**
 * 走马灯文本
 */

public class MarqueeTextView extends AppCompatTextView {

    private String TAG = MarqueeTextView.class.getSimpleName();

    /**
     * Time for one full scrolling length; resumeScroll scales it down for shorter remaining
     * distances.
     */
    private static final int DEF_ROLLING_DURATION = 8 * 1000;  //滚动一次屏幕的时间
    private static final int DEF_FIRST_SCROLL_DELAY = 500;      //第一次滚动延时

    private int mRollingDuration;
    private int mFirstScrollDelay;

    public static final int SCROLL_FOREVER = 0;                     //无限循环
    public static final int SCROLL_ONCE = 1;                        //跑一次

    /**
     * Only SCROLL_ONCE is checked in computeScroll, so any other value loops.
     */
    private int mScrollMode;
    private int mScrollOri;
    public static final int SCROLL_HORIZONTAL = 0;              //水平方向滚动
    public static final int SCROLL_VERTICAL = 1;                //垂直方向滚动


    private Scroller mScroller;
    private int mXYPaused = 0;  //紀錄暫停時X or Y scroll距離
    private boolean mPaused = true; //紀錄loop動作的flag
    private boolean mFirst = true;

    /**
     * Runs on the main looper and carries only SCROLL_WHAT messages, which pause and stop remove
     * to cancel a pending delayed start.
     */
    private Handler handler;
    private int SCROLL_WHAT = 555;


    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // getInt reads by index into the marqueeTv styleable, so indices 0 to 3 must follow that
        // declaration's order: delay, duration, mode, orientation.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.marqueeTv);
        mRollingDuration = typedArray.getInt(1, DEF_ROLLING_DURATION);       //滚动时长
        mScrollMode = typedArray.getInt(2, SCROLL_FOREVER);                  //滚动模式
        mScrollOri = typedArray.getInt(3, SCROLL_HORIZONTAL);                //滚动方向
        mFirstScrollDelay = typedArray.getInt(0, DEF_FIRST_SCROLL_DELAY);    //第一次滚动延时
        typedArray.recycle();

        LogUtil.i(TAG, "scrollMode:" + mScrollMode + ",scrollOri:" + mScrollOri);
    }

    private int mViewWidth = 0; //view的宽度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.makeMeasureSpec(0, 0);
        int height = View.MeasureSpec.makeMeasureSpec(0, 0);
        LogUtil.i(TAG, "width:" + width + ",height:" + height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtil.i(TAG, "w:" + w + ",h:" + h + ",oldW:" + oldw + ",oldH:" + oldh);

        // Every size change with a positive width restarts the scroll from the beginning, dropping
        // any paused offset.
        if (w > 0) {
            mViewWidth = w;
            startScroll();
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // Calls made before the first size change are ignored; onSizeChanged calls this again once
        // a width is known.
        if (mViewWidth == 0) {
            return;
        }
        mXYPaused = 0;
        // resumeScroll returns early unless mPaused is true, so this makes the restart go through
        // even while a scroll is running.
        mPaused = true;
        mFirst = true;
        resumeScroll();
    }

    public void resumeScroll() {
        if (!mPaused) {
            return;
        }
        if (mScrollOri == SCROLL_HORIZONTAL) {
            setHorizontallyScrolling(true); //水平滚动
        } else {
            setVerticalFadingEdgeEnabled(true); //垂直渐入效果
        }

        if (mScroller == null) {
            mScroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(mScroller);
        }
        // Example: duration 8000, length 400, paused at 100 gives distance 300 and duration 6000.
        // After a loop restart with mXYPaused at -400, distance is 800 and duration 16000.
        int scrollingLen = calculateScrollingLen();
        int distance = scrollingLen - mXYPaused;
        int duration = Double.valueOf(mRollingDuration * distance * 1.0 / scrollingLen).intValue();
        LogUtil.i(TAG, "distance:" + distance + ",duration:" + duration + ",XyPaused:" + mXYPaused);
        if (mFirst) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == SCROLL_WHAT) {
                            // The delay is over: resume computes the distance and duration now,
                            // and mPaused turns false once the scroller has really started. A
                            // pauseScroll during the delay just drops the pending message.
                            mFirst = false;
                            resumeScroll();
                        }
                    }
                };
            }
            // Every (re)start waits the first delay, not only the first one.
            handler.sendEmptyMessageDelayed(SCROLL_WHAT, mFirstScrollDelay);
        } else {
            startScroller(distance, duration);
            invalidate();
            // Cleared only after the scroller really starts, which lets computeScroll tell a
            // completed run from a pause or stop.
            mPaused = false;
        }
    }

    //設定scroller
    private void startScroller(int distance, int duration) {
        //設定mScroller開始
        if (mScrollOri == SCROLL_HORIZONTAL) {
            // Starts from the saved offset on the scrolling axis and moves only along that axis.
            mScroller.startScroll(mXYPaused, 0, distance, 0, duration);
        } else {
            mScroller.startScroll(0, mXYPaused, 0, distance, duration);
        }
    }


    /**
     * 暂停滚动
     */
    public void pauseScroll() {
        if (handler != null) {
            handler.removeMessages(SCROLL_WHAT);
        }
        if (mScroller == null) {
            return;
        }
        // Returning here keeps a second pause from overwriting the saved offset.
        if (mPaused) {
            return;
        }
        mPaused = true;
        //紀錄當前x、y位置
        if (mScrollOri == SCROLL_HORIZONTAL) {
            mXYPaused = mScroller.getCurrX();
        } else {
            mXYPaused = mScroller.getCurrY();
        }
        mScroller.abortAnimation();
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        if (handler != null) {
            // A first start still waiting out its delay is dropped too.
            handler.removeMessages(SCROLL_WHAT);
        }
        if (mScroller == null) {
            return;
        }
        mPaused = true;
        // A zero-distance, zero-duration scroll to 0,0 moves the scroll position back to the
        // start.
        mScroller.startScroll(0, 0, 0, 0, 0);
    }

    /**
     * 根据设置的文本计算滚动的长度
     *
     * @return 滚动长度
     */
    private int calculateScrollingLen() {
        //view width
        int viewWidth = getWidth();
        LogUtil.i(TAG, "view Width:" + viewWidth);
        TextPaint paint = getPaint();
        Rect rect = new Rect();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), rect);

        // One line's height is the whole text's bounds height plus the extra line spacing, so
        // every line is taken to be the same height.
        int oneLineHeight = (int) (rect.height() + getLineSpacingExtra());  //一行的高度
        int maxLength = 0;
        int totalHeight = 0;
        // Counts newline-separated lines, plus the extra screen-widths each over-wide line needs,
        // giving the height the vertical scroll must cover.
        int actualLineNumber = 1;   //字体显示的实际行数
        String[] texts;
        if (text.contains("\n")) {
            texts = text.split("\n");
            actualLineNumber = texts.length;
        } else {
            texts = new String[]{text};
        }
        for (String tempText : texts) {
            //求最长的行(按字符数)
            if (tempText.length() > maxLength) {
                maxLength = tempText.length();
                text = tempText;
            }

            //求当前行为几屏
            paint.getTextBounds(tempText, 0, tempText.length(), rect);
            int lineTextWidth = rect.width();
            // Example: a 1000-pixel line in a 400-pixel view gives ceil(2.5) = 3, adding 2 to the
            // line count.
            int lineScreens = (int) Math.ceil(lineTextWidth / (viewWidth * 1.0f));
            LogUtil.i(TAG, "every line Width:" + lineTextWidth + ",actualLines:" + lineScreens);

            if (lineTextWidth > viewWidth) {
                actualLineNumber += (lineScreens - 1);  //该行内容实际行数
            }
        }

        int maxTextWidth = (int) paint.measureText(text);  //最长行的像素宽度
        // The horizontal length is the smaller of the view width and the longest line's width: a
        // 250-pixel line in a 400-pixel view scrolls 250.
        if (maxTextWidth <= viewWidth) {
            viewWidth = maxTextWidth;
        }

        totalHeight = oneLineHeight * actualLineNumber;

        LogUtil.i(TAG, "calculate width:" + viewWidth + ",height:" + totalHeight + ",oneLineHeight:" + oneLineHeight + ",total actual lineNumber:" + actualLineNumber);

        if (mScrollOri == SCROLL_HORIZONTAL) {
            return viewWidth;
        }
        return totalHeight;
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller == null) {
            return;
        }
        LogUtil.i(TAG, "computeScroll:" + mScroller.isFinished());
        // A finished scroller with mPaused false means a run ended on its own; pause and stop set
        // mPaused before ending the scroller.
        if (mScroller.isFinished() && (!mPaused)) {
            if (mScrollListener != null) {
                mScrollListener.onComputeScroll();
            }

            // In once mode the listener is still told, then the view goes back to the start and
            // stays paused.
            if (mScrollMode == SCROLL_ONCE) {
                stopScroll();
                return;
            }

            mPaused = true;
            //開始位置移到view之外(會看不到畫面)
            if (mScrollOri == SCROLL_HORIZONTAL) {
                // Starting one view width before the origin has the text enter from the right edge
                // on the next run.
                mXYPaused = (-1) * getWidth();  //右到左
            } else {
                mXYPaused = (-1) * getHeight();  //下到上
            }

            // With mFirst false the restart skips the delay and starts the scroller at once.
            mFirst = false;
            resumeScroll();
        }
    }

    /**
     * 判断滚动是否暂停
     *
     * @return true:暂停 false:未暂停
     */
    public boolean isPaused() {
        return mPaused;
    }

    public void setScrollListener(ScrollListener listener) {
        this.mScrollListener = listener;
    }

    private ScrollListener mScrollListener;

    /**
     * Called from computeScroll each time a scroll run completes, before the once-mode stop or the
     * loop restart.
     */
    public interface ScrollListener {
        void onComputeScroll();
    }
}

/*
 * Shows one notification's title, creation time and content. Content without "img" is set
 * directly, or parsed as HTML when it contains "<". Content with "img" goes through mHandler
 * instead: the first message, which has no payload, starts a worker thread. That thread parses the
 * HTML, downloads each image, and posts a second message whose payload is the resulting Spanned,
 * which the handler sets with clickable links. The handler and the drawable field are shared
 * between the UI thread and that worker.
 */
package com.talnevo.bus.ui.real;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.NotifyInfo;
import com.talnevo.bus.utils.Utils;

public class NotifyDetailActivity extends HeadActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.time)
    TextView time;

    private NotifyInfo mNotifyInfo;

    /**
     * Last image downloaded by the worker. Each image loaded overwrites it.
     */
    Drawable drawable = null;
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // If every image fails to load, drawable stays null but the second message carries
                // the span in obj, so the display branch still runs.
                case 0x0101:
                    // The first message starts loading the images; the second one carries the parsed text
                    if (drawable == null && msg.obj == null) {
                        bindData();
                    } else {
                        // mNotifyInfo.content is non-null on this path, because only content
                        // containing "img" sends the first message.
                        if (mNotifyInfo.content != null) {
                            content.setText((CharSequence) msg.obj);
                            content.setClickable(true);
                            content.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    break;
            }
            return false;
        }
    });

    public int getLayoutId() {
        return R.layout.notify_detail_activity;
    }

    public void requestData() {

    }

    public void initData() {
        mNotifyInfo = (NotifyInfo) getIntent().getSerializableExtra("notify_info");
    }

    public void configView() {
        setTitle("详情");

        // The "notify_info" extra is dereferenced without a check, so callers must always supply
        // it.
        title.setText(mNotifyInfo.title);
        time.setText(mNotifyInfo.createTime);
        String text = mNotifyInfo.content != null ? mNotifyInfo.content : "";
        // This is a plain substring test, so plain text containing a word with "img" also takes
        // the HTML-with-images path.
        if (text.contains("img")) {

            Message msg = Message.obtain();
            msg.what = 0x0101;

            mHandler.sendMessage(msg);
        } else {
            // Any "<" triggers HTML parsing without an image getter.
            if (text.contains("<")) {
                content.setText(Html.fromHtml(text));
            } else {
                content.setText(text);
            }
        }
    }


    private void bindData() {
        new Thread(new Runnable() {
            // The message is obtained when the Runnable is constructed on the UI thread, and the
            // worker sends it once at the end of run.
            Message msg = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {

                        // Html.fromHtml calls this getter once per image tag on the worker thread,
                        // so the network fetch stays off the UI thread, where Android disallows
                        // it.
                        drawable = Utils.getImageFromNetwork(source);
                        if (drawable != null) {
                            // Bounds set to the image's intrinsic size give the image span a
                            // drawable size. Without them it would draw with zero size.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        } else {
                            if (drawable == null) {
                                // Returning null leaves Html.fromHtml to substitute its own
                                // placeholder for that image.
                                return null;
                            }
                        }
                        return drawable;
                    }
                };
                Spanned span = Html.fromHtml(mNotifyInfo.content, imageGetter, null);

                msg.what = 0x0101;
                msg.obj = span;

                // Delivery through the handler moves the span back to the UI thread, where the
                // TextView may be updated.
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }
}

/*
 * Shows one message passed as a serializable intent extra: its title, its converted creation time
 * and its body. Plain text is shown as is, HTML without images is converted at once, and content
 * containing "img" takes a two-step path through mHandler. The first message 257, carrying no
 * object, starts a worker thread that parses the HTML and downloads each image. The worker then
 * posts 257 again with the parsed text, which the handler sets on the content view with clickable
 * links.
 */
package com.talnevo.bus.ui;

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
import com.talnevo.bus.model.MessageClassifyBean;
import com.talnevo.bus.utils.Utils;

public class MessageDetailActivity extends HeadActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;

    private MessageClassifyBean messageClassifyBean;

    Drawable drawable = null;

    /**
     * Created while the activity is built on the main thread, so messages sent from the worker
     * thread are handled on the main thread.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 257:
                    // 首次触发时还没有解析结果，先在后台加载图片并解析内容
                    if (msg.obj == null) {
                        bindData();
                        return false;
                    }
                    // The parsed text is applied only while the message still has content.
                    if (messageClassifyBean.getContent() != null) {
                        content.setText((CharSequence) msg.obj);
                        content.setClickable(true);
                        content.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.message_detail_activity;
    }

    @Override
    public void initData() {
        messageClassifyBean = (MessageClassifyBean) getIntent().getSerializableExtra("message_detail");
        setTitle("消息详情");
    }

    @Override
    public void configView() {
        // A missing extra leaves all three views untouched.
        if (messageClassifyBean != null) {
            title.setText(messageClassifyBean.getTitle() != null ? messageClassifyBean.getTitle() : "消息标题");
            time.setText(messageClassifyBean.getCreationTime() != null ? Utils.transDate(messageClassifyBean.getCreationTime()) : "消息时间");
            // Any occurrence of "img", even in plain text, sends the content down the image path.
            if (messageClassifyBean.getContent() != null && messageClassifyBean.getContent().contains("img")) {
                Message msg = Message.obtain();
                msg.what = 257;
                mHandler.sendMessage(msg);
            } else {
                // A '<' is taken as a sign of HTML, which is converted here without loading
                // images.
                if (messageClassifyBean.getContent() != null && messageClassifyBean.getContent().contains("<")) {
                    content.setText(Html.fromHtml(messageClassifyBean.getContent()));
                } else {
                    content.setText(messageClassifyBean.getContent() != null ? messageClassifyBean.getContent() : "消息内容");
                }
            }
        }
    }

    @Override
    public void requestData() {
    }

    private void bindData() {
        new Thread(new Runnable() {
            // Obtained when the Runnable is built, before the thread starts, and sent once parsing
            // ends.
            Message msg = Message.obtain();

            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {

                    public Drawable getDrawable(String source) {
                        // Runs on the worker thread once per image tag, so each download blocks
                        // only that thread.
                        drawable = Utils.getImageFromNetwork(source);
                        if (drawable != null) {
                            // A drawable's bounds start at zero size, so without this call the
                            // image would take no space; intrinsic size shows it at its natural
                            // dimensions.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        } else if (drawable == null) {
                            // A failed download returns null for this image.
                            return null;
                        }
                        return drawable;
                    }
                };

                Spanned spanned = Html.fromHtml(messageClassifyBean.getContent(), imgGetter, null);
                msg.what = 257;
                msg.obj = spanned;
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        }).start();

    }
}

package com.talnevo.bus.ui.real.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.NotifyInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.Utils;

/**
 * Binds notification rows. Content holding images is parsed on a worker thread and handed back
 * through mHandler.
 */
public class NotifyListAdapter extends CommonAdapter<NotifyInfo> {

    private final int notifyType;

    public NotifyListAdapter(Context context, int notifyType) {
        super(context);
        this.notifyType = notifyType;
    }

    /**
     * These hold the one row whose image content is being rendered. Each bind that takes the image
     * path overwrites them.
     */
    NotifyInfo notifyInfoChoose = null;
    ViewHolder holderChoose = null;

    @Override
    protected void convert(final ViewHolder holder, final NotifyInfo notifyInfo, int position) {
        if (!TextUtils.isEmpty(notifyInfo.title)){
            holder.setText(R.id.title, notifyInfo.title);
        }else{
            holder.setVisible(R.id.title,false);
        }
        // Content starts hidden. The image path leaves it hidden until message 257 sets the parsed
        // text.
        holder.setVisible(R.id.content,false);
        if (!TextUtils.isEmpty(notifyInfo.content)) {
            // This matches the substring anywhere in the content, not only an img tag, so any text
            // containing "img" takes the threaded path.
            if (notifyInfo.content.contains("img")) {
                // Content with images is rendered off the main thread
                notifyInfoChoose = notifyInfo;
                Message msg = Message.obtain();
                // 258 carries the ViewHolder. The handler stores it and starts the parse. 257 is
                // the reply carrying the parsed Spanned.
                msg.what = 258;
                msg.obj = holder;
                mHandler.sendMessage(msg);

            } else {
                holder.setHtmlText(R.id.content, notifyInfo.content);
            }
        } else {
            holder.setVisible(R.id.content, false);
        }
        // A notification without a url opens the detail screen. One with a url opens a web view
        // titled with the notification title.
        holder.setOnClickListener(R.id.jump, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(notifyInfo.url)) {
                    LaunchUtils.launchNotifyDetail(mContext, notifyInfo);
                } else {
                    LaunchUtils.launchWebView(mContext, notifyInfo.title, notifyInfo.url);
                }
            }
        });
        holder.setText(R.id.time, notifyInfo.createTime);
    }

    /**
     * With no Looper given, the handler runs on the thread that built the adapter. Returning false
     * also lets Handler.handleMessage run.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 257) {
                // This reads notifyInfoChoose and holderChoose when the message arrives, so a
                // newer bind in between changes which row receives the text.
                if (notifyInfoChoose.content != null) {
                    ((TextView) (holderChoose.getView(R.id.content))).setText((CharSequence) msg.obj);
                    ((TextView) (holderChoose.getView(R.id.content))).setClickable(true);
                    ((TextView) (holderChoose.getView(R.id.content))).setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (msg.what == 258) {
                holderChoose = (ViewHolder) msg.obj;
                bindData();
            }
            return false;
        }
    });

    private void bindData() {
        // Html.fromHtml calls the ImageGetter synchronously, so the network fetch in getDrawable
        // runs on this worker thread.
        new Thread(new Runnable() {
            Message msg = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String url) {
                        Drawable drawable = null;
                        drawable = Utils.getImageFromNetwork(url);

                        if (drawable != null) {
                            // Html draws an image span using the drawable's bounds. Without
                            // setBounds the image has no size.
                            drawable.setBounds(0, 0,
                                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        } else if (drawable == null) {
                            return null;
                        }

                        return drawable;
                    }
                };

                //开始显示HTML
                Spanned spanned = Html.fromHtml(notifyInfoChoose.content, imageGetter, null);
                msg.what = 257;
                msg.obj = spanned;
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_list_item;
    }
}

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
     * These hold the row whose image content parse is being started. Each bind that takes the image
     * path overwrites them, so bindData's thread keeps its own copies and its reply names them.
     */
    NotifyInfo notifyInfoChoose = null;
    ViewHolder holderChoose = null;

    @Override
    protected void convert(final ViewHolder holder, final NotifyInfo notifyInfo, int position) {
        if (!TextUtils.isEmpty(notifyInfo.title)){
            holder.setText(R.id.title, notifyInfo.title);
            holder.setVisible(R.id.title, true);
        }else{
            holder.setVisible(R.id.title,false);
        }
        // Content starts hidden. The text path shows it at once; the image path leaves it hidden
        // until message 257 sets the parsed text.
        holder.setVisible(R.id.content,false);
        // The content view keeps the notification bound last, so a reply for an earlier bind of
        // this row is dropped.
        holder.getView(R.id.content).setTag(notifyInfo);
        if (!TextUtils.isEmpty(notifyInfo.content)) {
            // This matches the substring anywhere in the content, not only an img tag, so any text
            // containing "img" takes the threaded path.
            if (notifyInfo.content.contains("img")) {
                // Content with images is rendered off the main thread
                notifyInfoChoose = notifyInfo;
                Message msg = Message.obtain();
                // 258 carries the ViewHolder and its notification. The handler stores them and
                // starts the parse. 257 is the reply carrying them with the parsed Spanned.
                msg.what = 258;
                msg.obj = new Object[]{holder, notifyInfo};
                mHandler.sendMessage(msg);

            } else {
                holder.setHtmlText(R.id.content, notifyInfo.content);
                holder.setVisible(R.id.content, true);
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
                // The reply names the row and notification it was parsed for. A row since bound
                // to another notification keeps what that bind set.
                Object[] reply = (Object[]) msg.obj;
                ViewHolder holder = (ViewHolder) reply[0];
                NotifyInfo notifyInfo = (NotifyInfo) reply[1];
                if (notifyInfo.content != null && holder.getView(R.id.content).getTag() == notifyInfo) {
                    ((TextView) (holder.getView(R.id.content))).setText((CharSequence) reply[2]);
                    ((TextView) (holder.getView(R.id.content))).setClickable(true);
                    ((TextView) (holder.getView(R.id.content))).setMovementMethod(LinkMovementMethod.getInstance());
                    holder.setVisible(R.id.content, true);
                }
            } else if (msg.what == 258) {
                Object[] bound = (Object[]) msg.obj;
                holderChoose = (ViewHolder) bound[0];
                notifyInfoChoose = (NotifyInfo) bound[1];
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
            ViewHolder holder = holderChoose;
            NotifyInfo notifyInfo = notifyInfoChoose;

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String url) {
                        Drawable drawable = Utils.getImageFromNetwork(url);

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
                Spanned spanned = Html.fromHtml(notifyInfo.content, imageGetter, null);
                msg.what = 257;
                msg.obj = new Object[]{holder, notifyInfo, spanned};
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

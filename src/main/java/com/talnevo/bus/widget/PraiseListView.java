package com.talnevo.bus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talnevo.bus.model.UserInfo;

import java.util.List;

/**
 * The users who liked a chat post, as one line of their nick names: "♥ 张三, 李四".
 */
public class PraiseListView extends TextView {

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<UserInfo> datas) {
        StringBuilder builder = new StringBuilder("\u2665 ");
        for (int i = 0; i < datas.size(); i++) {
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(datas.get(i).nickName);
        }
        setText(builder.toString());
    }
}

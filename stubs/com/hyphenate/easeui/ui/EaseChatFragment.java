// Stand-in for EaseUI's chat screen: shows the group named by the "userId" argument; typed messages stay in memory.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseChatFragment extends Fragment {
    private static final Map<String, List<String>> MESSAGES = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        String groupId = getArguments() == null ? null : getArguments().getString("userId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        List<String> messages = MESSAGES.computeIfAbsent(groupId, k -> new ArrayList<>());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, messages);

        TextView title = new TextView(context);
        title.setText(group == null ? groupId : group.getGroupName());
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        final EditText input = new EditText(context);
        input.setHint("输入消息");
        Button send = new Button(context);
        send.setText("发送");
        // Sending here only appends to the static in-memory list for this group, which lasts until
        // the process ends; EaseUI's chat fragment sends the message through Hyphenate.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                String user = EMClient.getInstance().getCurrentUser();
                adapter.add((user == null ? "我" : user) + "：" + text);
                input.setText("");
            }
        });

        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }
}

/*
 * Runs a keyword search over the locally stored messages of one group conversation and lists the
 * hits with sender name, avatar, text and time. Typing only updates the clear button and a search
 * prompt. The search itself runs when the keyboard's search action or the prompt is tapped.
 * search() refills the shared found list, which the ArrayAdapter wraps directly, and then switches
 * between the result list and the no-result view.
 */
package com.solnovik.jiuye.ui.easechat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.jiuye.databinding.EmActivityGroupSearchMessageBinding;
import com.solnovik.jiuye.databinding.EmRowSearchMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the text messages of a group conversation ("groupId") for the typed words, newest 50.
 */
public class GroupSearchMessageActivity extends EaseBaseActivity {
    private EmActivityGroupSearchMessageBinding binding;
    private EMConversation conversation;
    /**
     * The adapter is built over this same list, so search() must change it in place and notify the
     * adapter rather than assign a new list.
     */
    private final List<EMMessage> found = new ArrayList<>();
    private ArrayAdapter<EMMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EmActivityGroupSearchMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The final true asks the SDK to create the conversation if none exists locally, so an
        // unknown group id still gives an empty conversation rather than null.
        conversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("groupId"),
                EMConversation.EMConversationType.GroupChat, true);
        // A resource id of 0 is passed because getView inflates the row binding itself. A recycled
        // convertView is rebound instead of being inflated again.
        adapter = new ArrayAdapter<EMMessage>(this, 0, found) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                EmRowSearchMessageBinding row = convertView == null
                        ? EmRowSearchMessageBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                        : EmRowSearchMessageBinding.bind(convertView);
                EMMessage message = getItem(position);
                EaseUserUtils.setUserNick(message.getFrom(), row.name);
                EaseUserUtils.setUserAvatar(getContext(), message.getFrom(), row.avatar);
                row.message.setText(((EMTextMessageBody) message.getBody()).getMessage());
                // Shows the message's millisecond send time to the minute, as year-month-day
                // hour:minute.
                row.time.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
                return row.getRoot();
            }
        };
        binding.listView.setAdapter(adapter);
        binding.query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button and the prompt both depend only on whether the box holds any
                // text. The prompt repeats the raw, untrimmed input.
                boolean empty = s.length() == 0;
                binding.searchClear.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                binding.tvSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
                binding.tvSearch.setText("搜索：" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.query.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                return true;
            }
            return false;
        });
        binding.tvSearch.setOnClickListener(v -> search());
        binding.searchClear.setOnClickListener(v -> binding.query.getText().clear());
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    private void search() {
        // The input is trimmed, so text made only of spaces counts as empty: the list is cleared
        // and the no-result view shows.
        String words = binding.query.getText().toString().trim();
        found.clear();
        if (!TextUtils.isEmpty(words) && conversation != null) {
            // Searches the local database from the current time in the UP direction and returns at
            // most 50 hits that contain the words.
            found.addAll(conversation.searchMsgFromDB(words, System.currentTimeMillis(), 50, null,
                    EMConversation.EMSearchDirection.UP));
        }
        adapter.notifyDataSetChanged();
        // The prompt is hidden after every search and reappears on the next text change.
        binding.tvSearch.setVisibility(View.GONE);
        binding.listView.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvNoResult.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

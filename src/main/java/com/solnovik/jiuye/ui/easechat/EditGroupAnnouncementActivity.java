/*
 * Lets the user edit a group announcement in one text field and hands the text back to the caller.
 * Nothing is saved here, so the caller must apply the returned text itself.
 */
package com.solnovik.jiuye.ui.easechat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.solnovik.jiuye.databinding.EmActivityEditAnnouncementBinding;

/**
 * Edits a group's announcement: extras "title" and "data" (the current announcement); publishing returns RESULT_OK
 * with the new text in "data".
 */
public class EditGroupAnnouncementActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmActivityEditAnnouncementBinding binding = EmActivityEditAnnouncementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        binding.editText.setText(getIntent().getStringExtra("data"));
        // Puts the cursor after the existing text, so typing adds to it instead of starting at the
        // front.
        binding.editText.setSelection(binding.editText.length());
        binding.tvShare.setText("发布");
        binding.tvShare.setVisibility(View.VISIBLE);
        binding.tvShare.setOnClickListener(v -> {
            // The text is returned untrimmed. Leaving through the toolbar arrow calls finish
            // without setResult, so the caller gets RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra("data", binding.editText.getText().toString()));
            finish();
        });
    }
}

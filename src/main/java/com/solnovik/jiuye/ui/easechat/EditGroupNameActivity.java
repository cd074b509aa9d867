package com.solnovik.jiuye.ui.easechat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.solnovik.jiuye.databinding.EmActivityEditBinding;

/**
 * Edits one text of a group (name or extension): extras "title", "data" (the current text) and "editable" (default
 * true); saving returns RESULT_OK with the new text in "data".
 */
public class EditGroupNameActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmActivityEditBinding binding = EmActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        String data = getIntent().getStringExtra("data");
        boolean editable = getIntent().getBooleanExtra("editable", true);
        binding.editText.setText(data);
        binding.editText.setSelection(binding.editText.length());
        binding.editText.setEnabled(editable);
        binding.tvShare.setText("保存");
        binding.tvShare.setVisibility(editable ? View.VISIBLE : View.GONE);
        binding.tvShare.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("data", binding.editText.getText().toString()));
            finish();
        });
    }
}

// Stand-in for the EaseUI kit (com.hyphenate.easeui): the base activity of the kit's screens.
package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}

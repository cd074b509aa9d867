/*
 * Plays a single audio track inside a fragment. initView reads the url, title, description,
 * content and a new-flag from the arguments that newInstance stores, wraps the url in a one-track
 * TestAlbum and hands it to the PlayerManager singleton. Progress updates arrive through
 * onChanged, which fills the time labels and the seek bar, while a separate state observer keeps
 * the play button's icon and string tag in step with whether the player is paused or playing.
 * Clicks on the speed label and play button, and drags on the seek bar, go back to PlayerManager.
 * Playback pauses when the fragment is hidden and the player is released when the view is
 * destroyed.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.musiclibrary.PlayerController;
import com.example.musiclibrary.model.music.Music;
import com.example.musiclibrary.model.progress.ProgressInfo;
import com.example.musiclibrary.status.PlayerStatus;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.preparework.TestAlbum;
import com.solnovik.jiuye.ui.preparework.manager.PlayerManager;
import com.solnovik.jiuye.ui.preparework.widget.PlayerSeekBar;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrepareVoiceFragment1 extends BaseFragment implements Observer<ProgressInfo> {

    @BindView(R.id.play_seek)
    PlayerSeekBar mSeekBar;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;

    @BindView(R.id.tv_speed)
    TextView tv_speed;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.fl_top)
    FrameLayout fl_top;
    /**
     * Gives a host access to the top container; the binding class sets it to null on unbind.
     */
    public FrameLayout getFlTop() {
        return fl_top;
    }
    private PlayerController playerController;
    private String url, title, desc, content;
    /**
     * Set from the "isNew" argument; only the value 1 shows the iv_new badge, any other value
     * hides it.
     */
    private int isNew;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice1;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for a ViewModel scoped to this fragment whose class is the runtime class of the
        // manager's controller, so this is a separate instance that lives and dies with the
        // fragment.
        playerController = ViewModelProviders.of(this).get(PlayerManager.getInstance().getController().getClass());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches every observer this fragment registered on the shared progress data, so the
        // singleton stops sending it updates.
        PlayerManager.getInstance().getProgressData().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.log("zzzzzzzzaaa", "onDestroyView()");
        // Releases the shared player each time the view is torn down; the next initView sets the
        // album again.
        PlayerManager.getInstance().release();
    }

    @OnClick({R.id.tv_speed, R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_speed:
                // Speed changes are refused with a toast until PlayerStatus reports the track
                // prepared.
                if (PlayerStatus.getInstance().prepared) {
                    LogUtils.log("zzzzzzzqqqq", PlayerManager.getInstance().getSpeed().name());
                    // cycle through the playback speeds
                    switch (PlayerManager.getInstance().getSpeed().name()) {

                        // Each speed name maps to the next rate and its label, giving the loop
                        // 1.0, 1.5, 2.0, 0.5 and back to 1.0; a name outside these four leaves
                        // both speed and label unchanged.
                        case "NORMAL":
                            PlayerManager.getInstance().setSpeed(1.5f);
                            tv_speed.setText("x1.5");
                            break;
                        case "HALF":
                            PlayerManager.getInstance().setSpeed(1);
                            tv_speed.setText("x1.0");
                            break;
                        case "ONE_HALF":
                            PlayerManager.getInstance().setSpeed(2);
                            tv_speed.setText("x2.0");
                            break;
                        case "DOUBLE":
                            PlayerManager.getInstance().setSpeed(0.5f);
                            tv_speed.setText("x0.5");
                            break;

                    }

                } else {
                    ToastUtils.show("音频还没准备好");
                }

                break;
            case R.id.iv_play:
                if (PlayerStatus.getInstance().prepared) {
                    // The tag, first set to "ic_stop" in initView, records the button state;
                    // getTag() is only non-null after initView, and it flips before togglePlay so
                    // the icon changes on the same click.
                    if (iv_play.getTag().equals("ic_stop")) {
                        iv_play.setImageResource(R.mipmap.ic_play);
                        iv_play.setTag("ic_play");
                    } else {
                        iv_play.setImageResource(R.mipmap.ic_stop);
                        iv_play.setTag("ic_stop");
                    }


                    PlayerManager.getInstance().togglePlay();
                } else {
                    ToastUtils.showText("音频还没准备好");
                }
                break;
        }
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Pauses rather than releases when BaseFragment reports the fragment hidden; release waits
        // for onDestroyView.
        PlayerManager.getInstance().pause();
    }


    @Override
    protected void initView(View mRootView) {
        LogUtils.log("xxxx", "PrepareVoiceFragment1start");
        // getArguments() must be non-null here, which newInstance ensures; a missing string key
        // gives null text, and a missing isNew defaults to 0, hiding the badge.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");
        content = getArguments().getString("content");
        isNew = getArguments().getInt("isNew", 0);
        iv_new.setVisibility(isNew == 1 ? View.VISIBLE : View.GONE);
        iv_play.setTag("ic_stop");
        tv_title.setText(title);
        tv_desc.setText(desc);
        tv_content.setText(content);
        String strPlayUrl = url;
        List<Music<TestAlbum.TestArtist>> musicList = new ArrayList<>();
        TestAlbum.TestMusic music = new TestAlbum.TestMusic();
        music.setUrl(strPlayUrl);
        musicList.add(music);

        TestAlbum testAlbum = new TestAlbum();
        testAlbum.setMusics(musicList);
        // The speed control is shown only on API level 23 and above, so older devices cannot reach
        // the speed switch at all.
        if(Build.VERSION.SDK_INT<23){
            tv_speed.setVisibility(View.GONE);
        }else{
            tv_speed.setVisibility(View.VISIBLE);
        }
        PlayerManager.getInstance().setAlbum(testAlbum);
        mSeekBar.setIndeterminate(false);
        // A placeholder maximum until the first onChanged replaces it with the track duration.
        mSeekBar.setMax(1);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.log("qqqqqqqqqqqqq", "进度" + seekBar.getProgress());
                // A drag released at the very end counts as finishing the track: the bar resets to
                // 0 and playback pauses, so the seek below goes to the start. With max 180000 and
                // the thumb at 180000, the label becomes 00:00 and seekTo(0) runs.
                if (mSeekBar.getProgress() == mSeekBar.getMax()) {

                    mSeekBar.setProgress(0);
                    PlayerManager.getInstance().pause();

                }
                // formatTime reads the progress as milliseconds, so 65000 shows as 01:05.
                tvCurrentTime.setText(formatTime(mSeekBar.getProgress()));
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            }
        });
        PlayerManager.getInstance().getProgressData().observe(this, this);
        // Re-derives icon and tag from the player state on each state change; if it is neither
        // paused nor playing, both stay as they were.
        PlayerManager.getInstance().getStateData().observe(this, state -> {
            if (PlayerManager.getInstance().isPaused()) {
                iv_play.setImageResource(R.mipmap.ic_stop);
                iv_play.setTag("ic_play");
            } else if (PlayerManager.getInstance().isPlaying()) {
                iv_play.setImageResource(R.mipmap.ic_play);
                iv_play.setTag("ic_stop");
            }
        });

        LogUtils.log("xxxx", "PrepareVoiceFragment1finish");
    }

    @Override
    public void onChanged(ProgressInfo info) {
        //全部时间
        LogUtils.log("zzzzzzzaaaasw", "全部时间" + info.getTotalTime());
        //流媒体的总播放时长
        LogUtils.log("zzzzzzzaaaasw", "流媒体的总播放时长" + info.getDuration());
        //当前时间
        LogUtils.log("zzzzzzzaaaasw", "当前时间" + info.getCurrentTime());
        //当前进度
        LogUtils.log("zzzzzzzaaaasw", "当前进度" + info.getProgress());
        // When the player is not available, the labels and bar are zeroed and playback is paused,
        // clearing any earlier position.
        if (PlayerStatus.getInstance().isAvailable()) {
            tvCurrentTime.setText(info.getCurrentTime());
            tvTotalTime.setText(info.getTotalTime());
            mSeekBar.setMax(info.getDuration());
            mSeekBar.setProgress(info.getProgress());
        } else {
            tvTotalTime.setText("00:00");
            tvCurrentTime.setText("00:00");
            mSeekBar.setMax(0);
            mSeekBar.setProgress(0);
            PlayerManager.getInstance().pause();
        }

        LogUtils.log("zdddddd", (String) iv_play.getTag());
        // Rewrites the icon only when the tag already agrees with the player state, and leaves the
        // tag as it is; a mismatched tag is left for the state observer to correct.
        if (PlayerManager.getInstance().isPaused() && iv_play.getTag().equals("ic_play")) {
             iv_play.setImageResource(R.mipmap.ic_stop);
             iv_play.setTag("ic_play");
        } else if (PlayerManager.getInstance().isPlaying() && iv_play.getTag().equals("ic_stop")) {
            iv_play.setImageResource(R.mipmap.ic_play);
             iv_play.setTag("ic_stop");
        }


    }

    /**
     * The keys written here must match those read in initView; an isNew of 1 marks the item as
     * new.
     */
    public static PrepareVoiceFragment1 newInstance(String url, String title, String desc, String content, int isNew) {
        PrepareVoiceFragment1 fragment = new PrepareVoiceFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("content", content);
        bundle.putInt("isNew", isNew);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String formatTime(int duration) {
        // Converts milliseconds to mm:ss by truncating to whole seconds: 75900 becomes 75, then 1
        // minute and 15 seconds, giving "01:15". Minutes are not capped, so 6000000 gives
        // "100:00".
        duration /= 1000;
        int minute = duration / 60;
        int second = duration % 60;
        return (minute < 10 ? "0" + minute : minute + "") + ":" + (second < 10 ? "0" + second : second + "");
    }
}

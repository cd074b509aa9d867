/*
 * Mutable holder for a list of Music items parameterized by TestArtist; setMusics stores the given
 * list reference and getMusics returns it, while TestMusic fixes Music's type parameter to
 * TestArtist.
 */
package com.solnovik.jiuye.bean.preparework;

import com.example.musiclibrary.model.music.Music;

import java.util.List;

/**
 * 播放器的专辑：就业方法课的音频
 */
public class TestAlbum {

    private List<Music<TestArtist>> musics;

    public List<Music<TestArtist>> getMusics() {
        return musics;
    }

    public void setMusics(List<Music<TestArtist>> musics) {
        this.musics = musics;
    }

    public static class TestArtist {
    }

    public static class TestMusic extends Music<TestArtist> {
    }
}

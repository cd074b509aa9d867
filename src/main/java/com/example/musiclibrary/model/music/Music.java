package com.example.musiclibrary.model.music;

/**
 * One track: where to play it from and what to show for it. A is the app's artist type.
 */
public class Music<A> {

    private String title;
    private String url;
    private A artist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public A getArtist() {
        return artist;
    }

    public void setArtist(A artist) {
        this.artist = artist;
    }
}

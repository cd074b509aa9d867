/*
 * Room entity for the top_bean table of chosen job categories; each row records the user, job id,
 * job name, a selected value and a millisecond timestamp taken at construction, which setTime can
 * later overwrite.
 */
package com.solnovik.jiuye.bean.job;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地保存的招聘分类（最近选过的排在前面）
 */
@Entity(tableName = "top_bean")
public class TopJobBean {

    /**
     * Only jobid is the key, so rows for the same job under different usernames clash.
     */
    @PrimaryKey
    @NonNull
    private String jobid;

    private String username;

    private String jobname;

    private int selected;

    private long time;

    public TopJobBean(String username, @NonNull String jobid, String jobname, int selected) {
        this.username = username;
        this.jobid = jobid;
        this.jobname = jobname;
        this.selected = selected;
        this.time = System.currentTimeMillis();
    }

    @NonNull
    public String getJobid() {
        return jobid;
    }

    public String getUsername() {
        return username;
    }

    public String getJobname() {
        return jobname;
    }

    public int getSelected() {
        return selected;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

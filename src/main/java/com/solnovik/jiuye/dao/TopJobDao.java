/*
 * Room data access for the top_bean table: a bulk upsert, a read of the newest rows and a full
 * wipe.
 */
package com.solnovik.jiuye.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solnovik.jiuye.bean.job.TopJobBean;

import java.util.List;

@Dao
public interface TopJobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TopJobBean> topJobs);

    /**
     * Gives at most six rows, newest time first. An empty table gives an empty list.
     */
    @Query("SELECT * FROM  top_bean  order by time desc LIMIT 6" )
    List<TopJobBean> queryTop();

    @Query("DELETE FROM top_bean")
    void clear();
}

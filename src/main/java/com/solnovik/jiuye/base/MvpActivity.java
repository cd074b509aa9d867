/*
 * Activity base holding several presenters in a map keyed by name: onCreate stores the map from
 * createPresenters, attaches this activity as every presenter's view, then calls initViews, so
 * getPresenter works from initViews onward.
 */
package com.solnovik.jiuye.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MvpActivity extends BaseActivity {

    protected Map<String, BasePresenter> presenters;

    /**
     * Reads from a map created empty one line earlier, so it always returns null; the presenters
     * used by subclasses sit in the presenters field.
     */
    @Override
    @SuppressWarnings(value = "unchecked")
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {

        Map<String, BasePresenter> presenterMap = new HashMap<>();

        Iterator<String> iterator = presenterMap.keySet().iterator();
        if (iterator.hasNext()) {
            return presenterMap.get(iterator.next());
        }

        return null;
    }

    protected BasePresenter getPresenter(String key){
        return presenters.get(key);
    }

    protected abstract Map<String, BasePresenter> createPresenters();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createPresenters must return a non-null map here, since the loop below has no null
        // check.
        presenters = createPresenters();
        Iterator<Map.Entry<String, BasePresenter>> it = presenters.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String, BasePresenter> entry = it.next();
            entry.getValue().attachView(this);
        }

        initViews();
    }

    protected abstract void initViews();


}

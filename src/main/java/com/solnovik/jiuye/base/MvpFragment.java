/*
 * Fragment base holding presenters in a map keyed by name: onCreate stores the map from
 * createPresenters and attaches this fragment as each presenter's view, skipping that when the map
 * is null; presenters are then read by key or through getFirstPresenter.
 */
package com.solnovik.jiuye.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MvpFragment extends BaseFragment {

    protected Map<String, BasePresenter> presenters;

    /**
     * Takes the first entry in the map's iteration order; an empty map throws
     * NoSuchElementException.
     */
    protected BasePresenter getFirstPresenter(){
        return presenters.entrySet().iterator().next().getValue();
    }

    /**
     * Always returns null, since the map it reads is created empty just before.
     */
    @Override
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters = createPresenters();
        if (presenters != null){
            for(Map.Entry<String,BasePresenter> entry:presenters.entrySet()){
                entry.getValue().attachView(this);
            }
        }
    }
}

// Stand-in for the maker's AeCollectManager, whose library can't be had: the collected package
// names, kept in utilcodex's SPUtils.
package com.stark.apkextract.lib.model;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

public class AeCollectManager {

    private static final String KEY_COLLECTED = "collected_packages";
    private static final AeCollectManager INSTANCE = new AeCollectManager();

    public static AeCollectManager getInstance() {
        return INSTANCE;
    }

    public boolean isPackageCollected(String packageName) {
        return getPackageNames().contains(packageName);
    }

    public void addPackageName(String packageName) {
        Set<String> packageNames = getPackageNames();
        packageNames.add(packageName);
        SPUtils.getInstance().put(KEY_COLLECTED, packageNames);
    }

    public void delPackageName(String packageName) {
        Set<String> packageNames = getPackageNames();
        packageNames.remove(packageName);
        SPUtils.getInstance().put(KEY_COLLECTED, packageNames);
    }

    private Set<String> getPackageNames() {
        return new HashSet<>(SPUtils.getInstance().getStringSet(KEY_COLLECTED));
    }
}

/*
 * Holds one process-wide SwipeLayout whose delete menu is open, so that only that row may swipe
 * while it stays open. The instance is created on the first getInstance call, through class
 * initialisation of the holder. Rows register with setOpenInstance, and closeOpenInstance closes
 * that row's menu and forgets it.
 */
package com.dorvolio.huiqi_project_user.view;

public class SwipeLayoutManager {

    private SwipeLayout openInstance;

    private static class LazyHolder{
        private final static SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    }

    private SwipeLayoutManager() {

    }

    public static SwipeLayoutManager getInstance(){
        return LazyHolder.INSTANCE;
    }

    public void setOpenInstance(SwipeLayout instance){
        this.openInstance = instance;
    }


    /**
     * Allows a swipe for the row that is already open, or for any row when none is open.
     */
    public boolean isCouldSwipe(SwipeLayout instance){
        if(isOpenInstance(instance)){
            return true;
        }
        //openInstance为null.因为也不存在某个item被打开了，所以可以滑动删除该item
        //openInstance不为null。存在某个条目被打开了。其他的都不能滑动删除
        return openInstance == null;
    }

    public boolean isOpenInstance(SwipeLayout instance){
        // Compares by reference, so passing null returns true exactly when no row is open.
        return instance == this.openInstance;
    }

    //关闭被滑动的条目
    public void closeOpenInstance(){
        if(openInstance != null){
            openInstance.closeDeleteMenu();
            openInstance = null;
        }
    }

}

/*
 * Gives one unit of work its own DAO objects for the two entities. The constructor takes each
 * registered config from the master's map, sets its identity scope to the requested type, and
 * builds the two DAOs on those configs with this session. It then registers the DAOs by entity
 * class so generic session calls reach the right one. The getters return the same DAO instances
 * for the life of the session.
 */
package com.huawei.hms.audioeditor.sdk.store.database.dao;

import com.huawei.hms.audioeditor.sdk.store.database.bean.materials.MaterialsCutContentBean;
import com.huawei.hms.audioeditor.sdk.store.database.bean.project.HaeProjectBean;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

@KeepOriginal
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig haeProjectBeanDaoConfig;
    private final HaeProjectBeanDao haeProjectBeanDao;
    private final DaoConfig materialsCutContentBeanDaoConfig;
    private final MaterialsCutContentBeanDao materialsCutContentBeanDao;

    public DaoSession(Database database, IdentityScopeType sessionType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // Each session works on its own copy of the registered DAO configs.
        DaoConfig materialsConfig = new DaoConfig(map.get(MaterialsCutContentBeanDao.class));
        this.materialsCutContentBeanDaoConfig = materialsConfig;
        // Each config gets its scope before a DAO is created on it, so both DAOs start with the
        // identity scope chosen for this session.
        materialsConfig.initIdentityScope(sessionType);
        DaoConfig projectConfig = new DaoConfig(map.get(HaeProjectBeanDao.class));
        this.haeProjectBeanDaoConfig = projectConfig;
        projectConfig.initIdentityScope(sessionType);
        MaterialsCutContentBeanDao materialsDao = new MaterialsCutContentBeanDao(this.materialsCutContentBeanDaoConfig, this);
        this.materialsCutContentBeanDao = materialsDao;
        HaeProjectBeanDao projectDao = new HaeProjectBeanDao(this.haeProjectBeanDaoConfig, this);
        this.haeProjectBeanDao = projectDao;
        // Registration is keyed by entity class, so a session-level call given a HaeProjectBean or
        // MaterialsCutContentBean goes to the matching DAO.
        registerDao(MaterialsCutContentBean.class, materialsDao);
        registerDao(HaeProjectBean.class, projectDao);
    }

    /**
     * Calls a() on the two config objects that this session's DAOs were built on.
     */
    public void clear() {
        this.materialsCutContentBeanDaoConfig.a();
        this.haeProjectBeanDaoConfig.a();
    }

    public HaeProjectBeanDao getHaeProjectBeanDao() {
        return this.haeProjectBeanDao;
    }

    public MaterialsCutContentBeanDao getMaterialsCutContentBeanDao() {
        return this.materialsCutContentBeanDao;
    }
}

/*
 * Stores speed-test results as rows of one SQLite table and reads them back newest first, mapping
 * each HistoryBean field to a column of the same name.
 */
package com.obtezo.fiv.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.obtezo.fiv.data.HistoryBean
import com.obtezo.fiv.util.AppConfig

/**
 * Speed-test history in SQLite; each call opens the database and closes it again.
 */
object CacheManager {
    /**
     * Schema version 1 with an empty onUpgrade, so raising the version would leave the existing
     * table as it is.
     */
    private class Helper : SQLiteOpenHelper(AppConfig.application, "cache.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE history (time INTEGER, speed TEXT, speedDown TEXT, speedUp TEXT, doudong TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    fun saveHistory(bean: HistoryBean) {
        val values = ContentValues()
        values.put("time", bean.time)
        values.put("speed", bean.speed)
        values.put("speedDown", bean.speedDown)
        values.put("speedUp", bean.speedUp)
        values.put("doudong", bean.doudong)
        // use closes the database as soon as the single insert is done.
        Helper().writableDatabase.use { it.insert("history", null, values) }
    }

    fun getHistories(): MutableList<HistoryBean> {
        val list = mutableListOf<HistoryBean>()
        // Column indices 0 to 4 below follow the SELECT list order, not the table definition; with
        // no rows the empty list is returned.
        Helper().readableDatabase.use { db ->
            db.rawQuery(
                "SELECT time, speed, speedDown, speedUp, doudong FROM history ORDER BY time DESC", null
            ).use {
                while (it.moveToNext()) {
                    list.add(HistoryBean().apply {
                        time = it.getLong(0)
                        speed = it.getString(1)
                        speedDown = it.getString(2)
                        speedUp = it.getString(3)
                        doudong = it.getString(4)
                    })
                }
            }
        }
        return list
    }
}

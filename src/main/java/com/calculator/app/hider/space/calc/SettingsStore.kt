/*
 * Persists app settings and calculation history in the default SharedPreferences, keeping most
 * settings in memory. Each cached setting is read once when the store is built, returned from
 * memory by its getter, and written by its setter to both the field and the preferences. The PIN
 * code and history JSON are not cached: their setters write straight to preferences, and
 * getHistory reads the stored JSON on each call. saveHistory trims the list to the configured
 * limit, serializes it with Gson and hands it to a fresh store for writing.
 */
package com.calculator.app.hider.space.calc

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import StringCodec.StringDecoder

class SettingsStore(context: Context) {

    /**
     * Keys used by the setters and by getHistory; they are decoded once, when the companion object
     * is first initialized.
     */
    companion object {
        val thresholdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val savedIndexKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val showHiddenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val historyKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val lockEnabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pinCodeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val hideIconKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val autoStartKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val lastSearchKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val pinEnabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val enabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val soundOnKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val vibrateKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Built from the context's default preferences, so every store made from the same app context
     * reads and writes the same file.
     */
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Cached values are read once here; a change made later through another instance is not seen
     * by this one. The second argument of each read is the fallback when nothing is stored, for
     * example -1 for savedIndex and -100 for threshold on first run.
     */
    private var savedIndex = prefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
    private var threshold = prefs.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -100)
    private var enabled = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    private var pinEnabled = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    private var autoStart = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    private var lockEnabled = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    /**
     * maxHistory has no setter in this class, so it keeps the value read here; saveHistory needs
     * it to be non-null and to parse as an integer.
     */
    private var maxHistory = prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private var lastSearch = prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private var hideIcon = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    private var soundOn = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    private var vibrate = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    private var showHidden = prefs.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * There is no cached copy and no getter here. apply() commits asynchronously, so the call
     * returns before the disk write finishes.
     */
    fun setPinCode(value: String?) {
        prefs.edit().putString(pinCodeKey, value).apply()
    }

    fun setSoundOn(value: Boolean) {
        soundOn = value
        prefs.edit().putBoolean(soundOnKey, value).apply()
    }

    fun setHistoryJson(value: String) {
        prefs.edit().putString(historyKey, value).apply()
    }

    fun setHideIcon(value: Boolean) {
        hideIcon = value
        prefs.edit().putBoolean(hideIconKey, value).apply()
    }

    fun setVibrate(value: Boolean) {
        vibrate = value
        prefs.edit().putBoolean(vibrateKey, value).apply()
    }

    fun setLockEnabled(value: Boolean) {
        lockEnabled = value
        prefs.edit().putBoolean(lockEnabledKey, value).apply()
    }

    fun getMaxHistory(): String? = maxHistory

    fun isVibrate(): Boolean = vibrate

    fun setAutoStart(value: Boolean) {
        autoStart = value
        prefs.edit().putBoolean(autoStartKey, value).apply()
    }

    fun setSavedIndex(value: Int) {
        savedIndex = value
        prefs.edit().putInt(savedIndexKey, value).apply()
    }

    fun isLockEnabled(): Boolean = lockEnabled

    fun getThreshold(): Int = threshold

    fun isHideIcon(): Boolean = hideIcon



    fun isAutoStart(): Boolean = autoStart

    fun getLastSearch(): String? = lastSearch

    fun isSoundOn(): Boolean = soundOn

    fun setThreshold(value: Int) {
        threshold = value
        prefs.edit().putInt(thresholdKey, value).apply()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
        prefs.edit().putBoolean(enabledKey, value).apply()
    }

    fun isPinEnabled(): Boolean = pinEnabled

    /**
     * Trims the oldest records, then stores the rest as a JSON array. Example: with a limit of 3
     * and five records, index 0 is removed twice, leaving the last three. The write goes through a
     * new store built from the given context, which uses the same default preferences file.
     */
    fun saveHistory(context: Context, list: List<CalculationRecord>) {
        val gson = Gson()
        val mutableList = list.toMutableList()
        // Drop the oldest entries until the list fits the limit; a limit of 0 or less keeps everything
        while (maxHistory!!.toInt() > 0 && mutableList.size > maxHistory!!.toInt()) {
            mutableList.removeAt(0)
        }
        SettingsStore(context).setHistoryJson(gson.toJson(mutableList))
    }

    fun isEnabled(): Boolean = enabled

    /**
     * Parses the stored JSON on every call, so the result reflects the latest write; if no history
     * is stored, a new empty list is returned.
     */
    fun getHistory(): MutableList<CalculationRecord> {
        val gson = Gson()
        val historyJson = prefs.getString(historyKey, null)

        return if (historyJson != null) {
            // Gson decodes into an array, which is then copied to a mutable list the caller can
            // change without affecting storage.
            gson.fromJson(historyJson, Array<CalculationRecord>::class.java).toMutableList()
        } else ArrayList()
    }

    fun isShowHidden(): Boolean = showHidden

    fun setShowHidden(value: Boolean) {
        showHidden = value
        prefs.edit().putBoolean(showHiddenKey, value).apply()
    }

    fun getSavedIndex(): Int = savedIndex

    /**
     * Null is accepted and is cached as null as well.
     */
    fun setLastSearch(value: String?) {
        lastSearch = value
        prefs.edit().putString(lastSearchKey, value).apply()
    }

    fun setPinEnabled(value: Boolean) {
        pinEnabled = value
        prefs.edit().putBoolean(pinEnabledKey, value).apply()
    }


}

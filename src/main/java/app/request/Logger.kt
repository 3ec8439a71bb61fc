/*
 * Collects log lines in an in-memory buffer and appends them to a timestamped file under the app's
 * files directory. The level is read once from logSetting.txt when the object is first
 * initialised. info and verbose filter by that level, and write tags each line and adds it to the
 * buffer. flush writes the buffer out, either when called or automatically after every 1000
 * entries. In realtime mode each line goes to Logcat instead, and flush discards the buffer
 * without writing a file.
 */
package app.request

import android.util.Log
import app.context.AppContextHolder
import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * ログ出力
 *
 */
object Logger {

    /**
     * ログレベル。
     *
     */
    enum class LogLevel {

        /** ログを出力しない。 */
        NONE,

        /** デバッグ出力。 */
        DEBUG,

        /** 通常のログ出力。 */
        INFO,

        /** すべてのログ出力。 */
        VERBOSE
    }

    /** ログ件数 */
    private var entryCount = 0L

    /** ログレベル */
    private var level = LogLevel.NONE

    /** バッファ */
    private var buffer = ""

    /** ログを出力するサブディレクトリ */
    private var logFolderName = "GeminiMobile"

    /** ログ設定ファイルおよび Log フォルダの出力先ディレクトリ */
    private var logBaseDir = ""

    /** リアルタイムでログ出力するかどうかのフラグ */
    private var realtimeMode = false

    /** ログ設定を読み込み済みかどうかのフラグ */
    private var settingLoaded = false

    init {
        val logSettingStr: String
        level = LogLevel.NONE
        buffer = ""
        logFolderName = "GeminiMobile"
        logBaseDir = ""

        // Without an application context, no setting is read and logging stays at NONE.
        AppContextHolder.instance.context?.let { context ->
            // 設定ファイルはアプリケーションのデータ保存先に固定
            val logSettingFilePathStr = context.filesDir.path + "/logSetting.txt"
            // logBaseDir を更新
            logBaseDir = context.filesDir.path

            val logSettingFile = File(logSettingFilePathStr)
            if (logSettingFile.exists()) {
                // 設定ファイルの行リストを文字列にし、空でない場合だけ設定を読み込む
                logSettingStr = logSettingFile.readLines().toString()
                // An existing empty file still yields "[]", whose count is 2, so settingLoaded is
                // set for any existing file.
                if (logSettingStr.count() > 0) {
                    // 行リストの文字列表現（[]も含む）が一致する場合だけログレベルを設定する
                    when (logSettingStr) {
                        "[verbose]" -> level = LogLevel.VERBOSE
                        "[info]" -> level = LogLevel.INFO
                        // realtimeMode が true の場合はログレベルは VERBOSE とする
                        "[realtime]" -> {
                            realtimeMode = true
                            level = LogLevel.VERBOSE
                        }
                    }
                    // 設定ファイルに文字列があれば settingLoaded を有効にする
                    settingLoaded = true
                }
            } else {
                settingLoaded = false
                level = LogLevel.NONE
                realtimeMode = false
            }
        } ?: run {
            settingLoaded = false
            level = LogLevel.NONE
            realtimeMode = false
        }
    }

    /**
     * バッファをファイルに書き出す。
     *
     */
    fun flush() {
        // At NONE nothing is ever buffered, so there is nothing to write.
        if (level == LogLevel.NONE) {
            return
        }
        // In realtime mode every line has already gone to Logcat, so the buffer and the count are
        // simply cleared.
        if (realtimeMode) {
            buffer = ""
            entryCount = 0L
            return
        }
        if (buffer.count() == 0) {
            return
        }
        // File names have second resolution, so two flushes within the same second append to the
        // same file.
        val dateStr = SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().timeInMillis)

        val parent = "$logBaseDir/Log/$logFolderName"
        val path = "$parent/$dateStr.log"

        File(parent).run {
            mkdirs()
        }

        val file = File(path)
        if (!file.exists()) {
            file.createNewFile()
        }

        file.appendText(buffer, Charset.defaultCharset())

        buffer = ""
        entryCount = 0L
    }

    /**
     * 詳細なログを出力する。
     *
     * @param message メッセージ
     */
    fun verbose(message: String) {
        // verbose writes only at VERBOSE, while info writes at every level except NONE, including
        // DEBUG.
        if (level == LogLevel.VERBOSE) {
            write(LogLevel.VERBOSE, message)
        }
    }

    /**
     * 通常のログを出力する。
     *
     * @param message メッセージ
     */
    fun info(message: String) {
        if (level == LogLevel.NONE) {
            return
        }
        write(LogLevel.INFO, message)
    }

    /**
     * ログを出力する。
     *
     * @param logLevel ログレベル
     * @param message メッセージ
     */
    private fun write(logLevel: LogLevel, message: String) {
        val tag: String
        val decoratedMessage: String
        when (logLevel) {
            LogLevel.INFO -> {
                tag = "[INFO   ]"
            }
            LogLevel.VERBOSE -> {
                tag = "[VERBOSE]"
            }
            LogLevel.DEBUG -> {
                // A DEBUG entry goes only to Logcat; it is neither buffered nor counted.
                Log.d("[DBG]", "[DBG] $message")
                return
            }
            else -> {
                tag = "[INFO   ]"
            }
        }
        decoratedMessage = "$tag $message"
        buffer += "$decoratedMessage\n"

        entryCount++
        if (entryCount >= 1000) {
            flush()
        }

        if (realtimeMode) {
            Log.d("[DBG]", decoratedMessage)
        }
    }
}

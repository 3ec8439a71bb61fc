/*
 * Uploads a logo image to the device as one layer-9 session: a header command carrying the active
 * period and timeout, followed by the image bytes cut into numbered blocks of at most 1000.
 * uploadLogo builds and executes the request. Replies then arrive through onRequest, which checks
 * each layer-9 command-1 reply against frameCounter and reports any mismatch to the listener as a
 * failure. frameCounter is set to 0 only when execute succeeds, so the check starts at the first
 * block index. Start, flag and communication-failure events are passed straight to the listener.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.data.DeviceError
import app.listener.OptionListener
import app.timestamp.ParsedInt
import app.timestamp.PicDataRequest
import app.timestamp.TimestampRange
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

/**
 * ロゴアップロード処理クラス
 */
class LogoUploader : Job {

    /** 通知受信リスナー */
    var listener: OptionListener? = null

    /** データ通信シーケンス番号 */
    private var frameCounter: Long = 0

    override fun onStart() {
        listener?.onSuccess(this)
    }

    override fun onFlag(result: Boolean) {
        listener?.onResult(this, result)
    }

    /**
     * A reply advances frameCounter only when its number equals the expected one. After a mismatch
     * the counter stays where it is, so each later reply is compared with that same value.
     */
    override fun onRequest(layer: Long, subLayer: Long, cmd: Long, frame: ByteStore) {
        // アップロードデータ応答のシーケンス番号を確認
        if (layer == 9L && cmd == 1L)
        {
            val field: ParsedInt = ParsedInt(frame)
            // A reply whose number can't be parsed is ignored: it does not fail and does not
            // advance the counter.
            if (!field.isPresent()) {
                return
            }

            if (frameCounter != field.getValue()) {
                val error: GeminiMobileSDKError = GeminiMobileSDKError(DeviceError.INVALID_COMMAND_NO_FOR_UPLOAD_LOGO)
                listener?.onFailure(this, error)
            } else {
                ++frameCounter
            }
        }
    }

    override fun didFailToCommunicate(error: GeminiMobileSDKError) {
        listener?.onFailure(this, error)
    }

    /**
     * 画像情報配列をブロック情報に分割し、Blockコレクションを取得します。
     */
    private fun splitIntoBlocks(data: List<Long>): MutableList<ByteStore> {
        val result = mutableListOf<ByteStore>()

        var block = ByteStore()

        // Only the low 8 bits of each value are kept. For example, 2500 values give blocks of
        // 1000, 1000 and 500, and exactly 2000 values give two blocks with no empty trailing
        // block. An empty list gives no blocks, so only the header command is sent.
        for (i in data.indices) {
            block.append((data[i] and 0xFF).toByte())

            if ((i + 1) % 1000 == 0) {
                result.add(block) // 分割して追加
                block = ByteStore()
            }
        }

        if (block.size() != 0) {
            result.add(block)
        }

        return (result)
    }

    /**
     * ユーザーフレームアップロード
     * @param activePeriod アップロードロゴセット後の保持時間
     * @param timeout アップロードタイムアウト
     * @param image アップロードフレームデータ
     * @return Result:リクエスト実行結果
     */
    fun uploadLogo(activePeriod: Long, timeout: Long, image: List<Long>): GeminiMobileSDK.Result {
        val request = DeviceConnection(this)
        val session = Session(9L)

        val upInfo = TimestampRange(activePeriod, timeout)

        // The header goes out as command 0, and every image block follows as command 1 in block
        // order.
        session.addCommand(
            Command(
                1L,
                0L,
                upInfo.toDateRange()
            )
        )

        val splitData = splitIntoBlocks(image)
        for (i in splitData.indices) {
            // Block indexes start at 0, the value frameCounter is reset to, so the first reply is
            // expected to carry 0.
            var data = PicDataRequest(i.toLong(), splitData[i])

            session.addCommand(
                Command(
                    1L,
                    1L,
                    data.toData()
                )
            )
        }

        request.addSession(session)

        // The counter is reset only after execute reports SUCCESS. A rejected request leaves it at
        // whatever the last upload reached.
        val job = execute(request)
        if (job == GeminiMobileSDK.Result.SUCCESS) {
            frameCounter = 0
        }

        return (job)
    }
}

package app.login

import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData

/**
 * The user type and password of a login, carried by every Control-A (app.layer2.ControlPayload,
 * where this class is also named PasswordInfo). A guest has an empty password.
 */
class LoginUserInfo private constructor(val userType: GeminiMobileData.LoginUserType, val password: String) {
    companion object {
        fun guest() = LoginUserInfo(GeminiMobileData.LoginUserType.GUEST, "")
        fun user(password: String) = LoginUserInfo(GeminiMobileData.LoginUserType.USER, password)
        fun admin(password: String) = LoginUserInfo(GeminiMobileData.LoginUserType.ADMIN, password)
        fun service(password: String) = LoginUserInfo(GeminiMobileData.LoginUserType.SERVICE, password)
    }
}

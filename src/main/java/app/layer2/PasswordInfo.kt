package app.layer2

import app.login.LoginUserInfo

/**
 * The credentials a Control-A carries are the login user's.
 */
typealias PasswordInfo = LoginUserInfo

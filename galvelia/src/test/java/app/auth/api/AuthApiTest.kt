/*
 * Signs in by phone against the test server: it requests a code, tries a code sure to be wrong and
 * expects an ApiException with a 4xx status, then confirms with the code the server last sent and
 * checks the returned tokens.
 */
package app.auth.api

import auth.data.models.CodeRequestBody
import auth.data.models.ConfirmCodeRequestBody
import kotlinx.coroutines.runBlocking
import network.ApiException
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import testing.Backend

/** Sign-in by phone: a code is sent, a wrong code is refused, the right one gives the session's tokens. */
class AuthApiTest : Backend() {
    @Test
    fun signsInWithTheSmsCode() = runBlocking {
        val auth = AuthApi(cache)
        val phone = "+79001234567"

        assertTrue(auth.requestCode(CodeRequestBody(phone, "captcha")).retryAfter > 0)
        val code = server.lastSmsCode()
        try {
            // Uses 1111 if the real code is 0000 and 0000 otherwise, so this attempt is always
            // wrong.
            auth.confirmCode(ConfirmCodeRequestBody(phone, if (code == "0000") "1111" else "0000"))
            fail("a wrong code signed in")
        } catch (e: ApiException) {
            // Any 4xx status counts as a refusal; any other exception propagates and fails the
            // test.
            assertTrue(e.statusCode in 400..499)
        }
        val tokens = auth.confirmCode(ConfirmCodeRequestBody(phone, code))
        assertTrue(tokens.accessToken.isNotEmpty())
        // The access and refresh tokens must differ.
        assertNotEquals(tokens.accessToken, tokens.refreshToken)
    }
}

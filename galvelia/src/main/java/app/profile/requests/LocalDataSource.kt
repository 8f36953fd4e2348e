/*
 * Gives the profile feature one suspend call per backend operation. Each method builds a fresh
 * request object, hands it this data source, runs it with invoke and returns the parsed response.
 * No state lives here besides the client taken from the cache once, at construction. Every request
 * made through one source therefore goes out on that same client.
 */
package app.profile.requests

import app.profile.models.ConfirmDeleteBody
import app.profile.models.DeleteResponse
import app.profile.models.DocumentItemResponse
import app.profile.models.LogoutResponse
import app.profile.models.OrderResponse
import app.profile.models.ProfileResponse
import app.profile.models.ProfileUpdateRequest
import app.profile.models.ProfileUpdateResponse
import io.ktor.client.HttpClient
import app.client.ClientCache

/**
 * Profile requests on the shared client: each call runs its request class (user/profile,
 * user/update, user/delete, user/delete-confirm, auth/logout, order/last-orders, content/mobile);
 * a non-2xx answer throws ApiException.
 */
class LocalDataSource(cache: ClientCache) {
    /**
     * Read once when the source is built, so later calls do not go back to the cache for a new
     * client.
     */
    val client: HttpClient = cache.provideClient()

    suspend fun loadProfile(): ProfileResponse = LoadProfileRequest(this).invoke()

    suspend fun updateProfile(request: ProfileUpdateRequest): ProfileUpdateResponse = UpdateProfileRequest(this, request).invoke()

    suspend fun deleteUser(): DeleteResponse = DeleteUserRequest(this).invoke()

    suspend fun confirmDeleteUser(body: ConfirmDeleteBody): DeleteResponse = ConfirmDeleteUserRequest(this, body).invoke()

    suspend fun logout(): LogoutResponse = LogoutRequest(this).invoke()

    suspend fun loadLastOrders(): List<OrderResponse> = LoadLastOrdersRequest(this).invoke()

    suspend fun loadDocuments(): List<DocumentItemResponse> = LoadDocumentsRequest(this).invoke()
}

package authrequest

/**
 * The sign-up request that [block] describes on a [SignUpRequest.Builder], e.g.
 * `signUpRequest { setDistrictId { cityId }; setPhone { phone }; setIdentifier { smsCode } }`.
 */
fun signUpRequest(block: SignUpRequest.Builder.() -> Unit): SignUpRequest =
    SignUpRequest.Builder().apply(block).build()

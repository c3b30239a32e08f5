package repository

import se.velrivik.pitch.api.ForzaApi

/** The community: topics with their comments, the social questions, Starting 11 and the club chats. */
class CommunityRepository(val api: ForzaApi)

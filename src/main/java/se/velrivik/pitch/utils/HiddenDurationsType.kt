package se.velrivik.pitch.utils

import com.google.gson.reflect.TypeToken

/** The Gson type of the A/B config's hidden durations: a JSON list of duration names. */
class HiddenDurationsType : TypeToken<List<String>>()

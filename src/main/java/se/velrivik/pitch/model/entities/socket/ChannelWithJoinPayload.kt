/*
 * Holds a channel together with a join payload that may be null.
 */
package se.velrivik.pitch.model.entities.socket

import channels.Channel

import payload.JoinPayload

class ChannelWithJoinPayload(val channel: Channel, val joinPayload: JoinPayload?)

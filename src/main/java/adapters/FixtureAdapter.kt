package adapters

import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.team.Match
import viewmodels.FeedListViewModel

/** The match cards of a fixtures list, for [owner]; a card's click goes to [onFixtureClick]. */
fun fixtureAdapter(owner: LifecycleOwner, viewModel: FeedListViewModel, onFixtureClick: (Match) -> Unit): ItemBinding.FeedItemBuilderBase<Match> =
    ItemBindingBuilder(R.layout.item_fixture_card, Match::class.java)
        .setLifecycleOwner(owner)
        .setOnItemClickListener(-1) { _, match -> onFixtureClick(match) }

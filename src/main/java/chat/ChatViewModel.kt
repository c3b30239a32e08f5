package chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The chats as the activity shows them: the tag of the chat its bubble stands for. */
class ChatViewModel : ViewModel() {
    val bubbleTag = MutableLiveData<String>()
}

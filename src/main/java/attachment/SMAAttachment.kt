package attachment

/** A file that the user attaches to a message of the club chat (SMA chat), once it is uploaded. */
class SMAAttachment

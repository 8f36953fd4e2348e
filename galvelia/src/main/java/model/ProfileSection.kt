package model

/** A section of the profile's list: its rows, each with its title. */
class ProfileSection(val items: List<ProfileItem>)

class ProfileItem(val title: String)

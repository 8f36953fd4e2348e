package firstlaunch

import permissions.PermissionProvider

/**
 * The first launch's permission dependencies (OnboardingModule), also given out as PermissionProvider.
 */
class PermissionDeps : PermissionProvider

// Stand-in for the push SDK's outcome cache (database) (push SDK internals, not served as a package): what outcomes/ names.
package com.onesignal

interface OneSignalDb

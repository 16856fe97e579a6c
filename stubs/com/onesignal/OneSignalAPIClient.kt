// Stand-in for the push SDK's API client (push SDK internals, not served as a package): what outcomes/ names.
package com.onesignal

interface OneSignalAPIClient

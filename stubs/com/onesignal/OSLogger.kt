// Stand-in for the push SDK's logger (push SDK internals, not served as a package): what outcomes/ names.
package com.onesignal

interface OSLogger

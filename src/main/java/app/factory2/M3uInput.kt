/*
 * Page request extended with a mutable group id and group name.
 */
package app.factory2

import app.usecase.PageRequest

class M3uInput(
    var groupId: Long = 0L ,
    var groupName: String? = null ,
    page: Int = 0 ,
    pageCount: Int = 21 ,
    name: String? = null
) : PageRequest(page , pageCount , name)

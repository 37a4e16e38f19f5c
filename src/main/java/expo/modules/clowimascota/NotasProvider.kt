/*
 * Notes content provider that takes all of its behaviour from BaseNotesProvider, constructed with
 * 0.
 */
package expo.modules.clowimascota

import unnamed.BaseNotesProvider

class NotasProvider : BaseNotesProvider(0)

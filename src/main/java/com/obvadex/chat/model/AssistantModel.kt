/*
 * An empty class with no members and no state.
 */
package com.obvadex.chat.model

class AssistantModel

// Stand-in for the app's backend API (https://api.example/app/ctmoss/v1/...), which cannot be reached here:
// a small HTTP server on this machine with only the endpoints that the app calls, keeping its records in memory.
// Answers that would need an AI model are composed plainly from the request: a chat answer repeats the question,
// a creation text is built from its inputs, and a painting is a generated single-colour PNG.
package com.obvadex.stub

import com.google.gson.Gson
import com.obvadex.chat.bean.AssistantsBean
import com.obvadex.chat.bean.ChatConfigBean
import com.obvadex.chat.bean.ChatContentBean
import com.obvadex.chat.bean.CreationResultBean
import com.obvadex.chat.bean.CreatorDetailBean
import com.obvadex.chat.bean.CreatorItemBean
import com.obvadex.chat.bean.HistoryBean
import com.obvadex.chat.bean.PaintUrlBean
import com.obvadex.chat.bean.UserBean
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

object ApiServer {
    private const val BASE = "/app/ctmoss/v1/"
    private const val PUBLIC_URL = "https://api.example$BASE"
    private val gson = Gson()
    private var server: HttpServer? = null
    private var nextId = 1
    val chatHistory = mutableListOf<HistoryBean>()
    val drawHistory = mutableListOf<HistoryBean>()
    val labelReports = mutableListOf<String>()
    val users = mutableMapOf<String, UserBean>()
    val tasks = mutableMapOf<String, Map<String, String>>()
    private val taskImages = mutableMapOf<String, List<String>>()

    /** Starts the server on [port] (0: a free one) of 127.0.0.1 and returns the port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return it.address.port }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext(BASE) { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return http.address.port
    }

    @Synchronized
    fun reset() {
        nextId = 1
        listOf(chatHistory, drawHistory, labelReports).forEach { it.clear() }
        users.clear()
        tasks.clear()
        taskImages.clear()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix(BASE)
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        if (path.startsWith("image/")) {
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = Color(path.hashCode() or 0x404040)
            g.fillRect(0, 0, 64, 64)
            val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.write(png)
            return
        }
        val answer = synchronized(this) { answer(path, query) }
        val body = gson.toJson(
            if (answer is Failure) mapOf("code" to answer.code, "msg" to answer.msg)
            else mapOf("code" to 0, "msg" to "ok", "data" to answer)
        ).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private class Failure(val code: Int, val msg: String)

    private fun id() = (nextId++).toString()

    private fun answer(path: String, q: Map<String, String>): Any? = when (path) {
        "config" -> ChatConfigBean(
            true, listOf(
                AssistantsBean("1", "写作助手", "帮你写文章"),
                AssistantsBean("2", "翻译助手", "中英互译"),
                AssistantsBean("3", "编程助手", "解答编程问题")
            )
        )
        "chat/answer" -> {
            val question = q["question"]
            if (question.isNullOrBlank()) Failure(400, "问题不能为空") else {
                val text = "您的问题是：$question"
                chatHistory.add(HistoryBean(id(), question, text))
                ChatContentBean(type = 1, question = question, answer = text)
            }
        }
        "chat/history" -> chatHistory
        "chat/deleted" -> {
            val ids = q["ids"].orEmpty().split(",")
            chatHistory.removeAll { it.id in ids }
        }
        "draw/history" -> drawHistory
        "draw/deleted" -> {
            val ids = q["ids"].orEmpty().split(",")
            drawHistory.forEach { record -> record.paintUrlsList?.removeAll { it.id in ids } }
            drawHistory.removeAll { it.paintUrlsList.isNullOrEmpty() }
            true
        }
        "creator/list" -> creators.values.map { CreatorDetailBean(it.creatorId, it.creatorName, it.creatorInfo) } + listOf(
            CreatorDetailBean("0", "AI绘画", "输入关键词，生成图片", "painting"),
            CreatorDetailBean("0", "AI写作", "输入要求，生成文字", "writing")
        )
        "creator/detail" -> creators[q["creatorId"]] ?: Failure(404, "no such creator")
        "creator/text" -> "为「${q["content"].orEmpty()}」生成的${q["styleName"].orEmpty()}内容：${q["content"].orEmpty()}"
        "creator/label" -> labelReports.add("${q["creatorId"]}:${q["template"]}")
        "paint/task" -> {
            val content = q["content"].orEmpty()
            when {
                content.isEmpty() -> CreationResultBean(500, msg = "empty")
                content.contains("vip") -> CreationResultBean(201, msg = "subscribe")
                else -> id().let { tasks[it] = q; CreationResultBean(200, it, 1) }
            }
        }
        "paint/result" -> {
            val taskId = q["taskId"].orEmpty()
            val task = tasks[taskId]
            if (task == null) Failure(404, "no task") else taskImages.getOrPut(taskId) {
                val count = (task["number"]?.toIntOrNull() ?: 1).coerceIn(1, 4)
                val images = List(count) { id().let { PaintUrlBean(it, "${PUBLIC_URL}image/$it.png") } }
                drawHistory.add(HistoryBean(id(), task["content"], paintUrlsList = images.toMutableList()))
                images.map { it.url!! }
            }
        }
        "user/bind" -> {
            if (q["code"].isNullOrBlank()) Failure(401, "授权失败") else {
                val user = UserBean("u" + id(), "微信用户", 0)
                users[user.userId!!] = user
                user
            }
        }
        "user/delete" -> users.remove(q["userId"]) != null
        "pay/plans" -> listOf(
            mapOf("id" to "month", "name" to "月度会员", "money" to "30"),
            mapOf("id" to "year", "name" to "年度会员", "money" to "198")
        )
        else -> Failure(404, "no such endpoint: $path")
    }

    /** The app sends every size, style (itemType 5) and template (itemType 4) row, chosen or not: each creator has one at most. */
    private val creators = listOf(
        CreatorDetailBean(
            "1", "插画创作", "描述画面，生成图片", "paint", mutableListOf(
                CreatorItemBean(1, required = true, title = "主体"),
                CreatorItemBean(2, required = true, title = "猫"),
                CreatorItemBean(2, required = true, title = "山水"),
                CreatorItemBean(1, required = true, title = "风格"),
                CreatorItemBean(2, required = true, title = "水彩", itemType = 5),
                CreatorItemBean(2, required = true, title = "人物", itemType = 4),
                CreatorItemBean(1, required = true, title = "尺寸"),
                CreatorItemBean(2, required = true, title = "512x512", isPicsSize = true)
            )
        ),
        CreatorDetailBean(
            "2", "文案写作", "生成一段文案", "text", mutableListOf(
                CreatorItemBean(1, required = true, title = "主题"),
                CreatorItemBean(2, required = true, title = "旅行"),
                CreatorItemBean(2, required = true, title = "美食")
            )
        )
    ).associateBy { it.creatorId }
}

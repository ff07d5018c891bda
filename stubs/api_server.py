#!/usr/bin/env python3
"""Stand-in for the app's API server, which can't be had here (python3, standard library only).

Every request is a JSON POST to /api/app/<name>; the signed-in user is the "uid" header; every
answer is {"code": 200 or another code, "msg": text, "data": ...}. It also takes the multipart
upload at /api/app/upload, serves stored files and seed pictures, and the article page
/?m=home&c=View&a=index&aid=N. State is held in memory, seeded from data.json beside this file.

    python3 stubs/api_server.py [--port 8086]
"""
import argparse
import datetime
import email.parser
import email.policy
import html
import itertools
import json
import os
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
PAGE_SIZE = 10


class ApiError(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code = code
        self.msg = msg


class State:
    def __init__(self, seed):
        self.lock = threading.Lock()
        self.__dict__.update(seed)
        self.orders, self.records, self.projects, self.repairs = [], [], [], []
        self.files = {}
        self.ids = itertools.count(1000)

    def new_id(self):
        return str(next(self.ids))


def today():
    return datetime.date.today().strftime("%Y-%m-%d")


def text(params, key):
    value = params.get(key)
    return "" if value is None else str(value).strip()


def required(params, key, msg):
    value = text(params, key)
    if not value:
        raise ApiError(400, msg)
    return value


def page_of(items, params):
    try:
        page = int(params.get("page", 1))
    except (TypeError, ValueError):
        raise ApiError(400, "页码错误")
    if page < 1:
        raise ApiError(400, "页码错误")
    return items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE]


def public_user(user):
    return {k: v for k, v in user.items() if k != "password"}


class Api:
    """One public method an endpoint: (params, user) -> data; raising ApiError answers its code and msg."""

    def __init__(self, state, host):
        self.s = state
        self.host = host

    def _absolute(self, item, *keys):
        item = dict(item)
        for key in keys:
            if str(item.get(key, "")).startswith("/"):
                item[key] = self.host + item[key]
        return item

    def _articles(self, items):
        return [self._absolute(i, "litpic") for i in items]

    def _me(self, user):
        if user is None:
            raise ApiError(401, "请先登录")
        return user

    def _user_by_uid(self, uid):
        return next((u for u in self.s.users if u["uid"] == uid), None)

    def _visible_orders(self, user):
        return [o for o in self.s.orders if o["uid"] == user["uid"] or user["uid"] in o["eng_uid"].split(",")]

    # users
    def login(self, p, user):
        mobile = required(p, "mobile", "请输入手机号")
        password = required(p, "password", "请输入密码")
        found = next((u for u in self.s.users if u["mobile"] == mobile and u["password"] == password), None)
        if found is None:
            raise ApiError(400, "手机号或密码错误")
        return public_user(found)

    def userRegister(self, p, user):
        mobile = required(p, "mobile", "请输入手机号")
        password = required(p, "password", "请输入密码")
        if any(u["mobile"] == mobile for u in self.s.users):
            raise ApiError(400, "该手机号已注册")
        new = {"uid": self.s.new_id(), "mobile": mobile, "password": password, "nickname": mobile,
               "head_pic": "", "type": 1, "is_query": 0}
        self.s.users.append(new)
        return public_user(new)

    def changeUser(self, p, user):
        user = self._me(user)
        if text(p, "password"):
            if text(p, "old_password") != user["password"]:
                raise ApiError(400, "原密码错误")
            user["password"] = text(p, "password")
        for key in ("head_pic", "nickname"):
            if text(p, key):
                user[key] = text(p, key)
        return public_user(user)

    def getUser(self, p, user):
        return self._absolute(public_user(self._me(user)), "head_pic")

    # home
    def getBanner(self, p, user):
        return [self._absolute(b, "litpic", "links") for b in self.s.banners]

    def caseListIndex(self, p, user):
        return self._articles(self.s.home_cases[:6])

    def getCaseOneList(self, p, user):
        return self._articles(page_of(self.s.cases, p))

    def getGoodsList(self, p, user):
        return self._articles(page_of(self.s.goods, p))

    def getCaseList(self, p, user):
        return self._articles(page_of(self.s.solutions, p))

    def getDataList(self, p, user):
        if text(p, "type") not in self.s.data:
            raise ApiError(400, "类型错误")
        return self._articles(page_of(self.s.data[text(p, "type")], p))

    def getCustomerService(self, p, user):
        return self.s.customer_service

    def getPopup(self, p, user):
        return self._absolute(self.s.popup, "litpic", "links")

    def v3(self, p, user):
        return self.s.ads

    def getBrand(self, p, user):
        return self.s.brands

    # orders
    def getInfo(self, p, user):
        return {"guarantee_time": (datetime.date.today() + datetime.timedelta(days=90)).strftime("%Y-%m-%d"),
                "user_data": [{"uid": u["uid"], "username": u["nickname"]} for u in self.s.users if u["type"] == 2],
                "brand_list": self.s.brands}

    def createOrder(self, p, user):
        user = self._me(user)
        if text(p, "type") not in ("1", "2"):
            raise ApiError(400, "类型错误")
        required(p, "company_name", "请填写公司名称")
        eng_uid = required(p, "eng_uid", "请选择工程师")
        engineers = [self._user_by_uid(uid) for uid in eng_uid.split(",")]
        if None in engineers:
            raise ApiError(400, "工程师不存在")
        order = {key: text(p, key) for key in ("company_name", "name", "mobile", "is_check", "guarantee_time", "province",
                                               "city", "district", "address", "agent", "agent_name", "agent_mobile",
                                               "imgs", "remarks")}
        order.update(id=self.s.new_id(), type=int(p["type"]), uid=user["uid"], eng_uid=eng_uid, add_time=today(),
                     eng_name=",".join(e["nickname"] for e in engineers), product=list(p.get("product") or []))
        self.s.orders.insert(0, order)
        return {"id": order["id"]}

    def getOrderList(self, p, user):
        orders = self._visible_orders(self._me(user))
        if text(p, "type"):
            orders = [o for o in orders if str(o["type"]) == text(p, "type")]
        if text(p, "value"):
            orders = [o for o in orders if any(text(p, "value") in o[k] for k in ("company_name", "name", "mobile"))]
        return [{k: o[k] for k in ("id", "type", "company_name", "name", "mobile", "add_time")} for o in page_of(orders, p)]

    def _find_order(self, oid, user):
        order = next((o for o in self._visible_orders(self._me(user)) if o["id"] == oid), None)
        if order is None:
            raise ApiError(404, "订单不存在")
        return order

    def getOrderInfo(self, p, user):
        order = dict(self._find_order(text(p, "id"), user))
        if text(p, "type") and text(p, "type") != str(order["type"]):
            raise ApiError(404, "订单不存在")
        order["records"] = [r for r in self.s.records if r["oid"] == order["id"]]
        return order

    # records of an order
    def createInspection(self, p, user):
        order = self._find_order(required(p, "oid", "请选择订单"), user)
        if text(p, "type") not in ("1", "2"):
            raise ApiError(400, "类型错误")
        engineer = self._user_by_uid(text(p, "eng_uid"))
        if engineer is None:
            raise ApiError(400, "工程师不存在")
        record = {key: text(p, key) for key in ("type", "eng_uid", "imgs", "remarks", "reason")}
        record.update(id=self.s.new_id(), oid=order["id"], eng_name=engineer["nickname"], add_time=today())
        self.s.records.insert(0, record)
        return {"id": record["id"]}

    def getInspectionList(self, p, user):
        oids = {o["id"] for o in self._visible_orders(self._me(user))}
        records = [r for r in self.s.records if r["oid"] in oids and (not text(p, "type") or r["type"] == text(p, "type"))]
        return page_of(records, p)

    def getInspectionInfo(self, p, user):
        oids = {o["id"] for o in self._visible_orders(self._me(user))}
        record = next((r for r in self.s.records if r["id"] == text(p, "id") and r["oid"] in oids), None)
        if record is None:
            raise ApiError(404, "记录不存在")
        return record

    # settlement applications
    def createRepair(self, p, user):
        user = self._me(user)
        repair = {"id": self.s.new_id(), "uid": user["uid"], "oid": text(p, "oid"),
                  "reason": required(p, "reason", "请填写入驻申请"), "add_time": today()}
        self.s.repairs.insert(0, repair)
        return {"id": repair["id"]}

    def getRepairList(self, p, user):
        user = self._me(user)
        return [r for r in self.s.repairs if r["uid"] == user["uid"]]

    # projects
    def createProject(self, p, user):
        user = self._me(user)
        required(p, "company_name", "请填写公司名称")
        project = {key: text(p, key) for key in ("company_name", "name", "mobile", "brand", "model", "agent", "estimate_time",
                                                 "remarks", "project_name", "agent_name", "agent_mobile")}
        project.update(id=self.s.new_id(), uid=user["uid"], status=0, add_time=today())
        self.s.projects.insert(0, project)
        return {"id": project["id"]}

    def getProjectList(self, p, user):
        user = self._me(user)
        projects = [x for x in self.s.projects if x["uid"] == user["uid"] and str(x["status"]) == text(p, "status")]
        return [{k: x[k] for k in ("id", "project_name", "company_name", "status", "add_time")} for x in page_of(projects, p)]

    def getProjectInfo(self, p, user):
        user = self._me(user)
        project = next((x for x in self.s.projects if x["id"] == text(p, "id") and x["uid"] == user["uid"]), None)
        if project is None:
            raise ApiError(404, "项目不存在")
        return project

    # messages
    def getNewsList(self, p, user):
        user = self._me(user)
        messages = page_of(sorted((m for m in self.s.messages if m["uid"] == user["uid"]), key=lambda m: m["add_time"], reverse=True), p)
        for m in messages:
            m["is_read"] = 1
        return messages

    def getIsRead(self, p, user):
        user = self._me(user)
        return sum(1 for m in self.s.messages if m["uid"] == user["uid"] and not m["is_read"])


class Handler(BaseHTTPRequestHandler):
    state = None

    def answer(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def answer_json(self, code, msg, data=""):
        self.answer(200, json.dumps({"code": code, "msg": msg, "data": data}, ensure_ascii=False).encode("utf-8"),
                    "application/json; charset=utf-8")

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        name = urllib.parse.urlparse(self.path).path.rsplit("/", 1)[-1]
        if name == "upload":
            return self.upload(body)
        api = Api(self.state, "http://" + (self.headers.get("Host") or "127.0.0.1"))
        endpoint = getattr(api, name, None) if not name.startswith("_") else None
        if not self.path.startswith("/api/app/") or not callable(endpoint):
            return self.answer_json(404, "接口不存在")
        try:
            params = json.loads(body or b"{}")
            if not isinstance(params, dict):
                raise ValueError
        except ValueError:
            return self.answer_json(400, "参数错误")
        with self.state.lock:
            try:
                data = endpoint(params, api._user_by_uid(self.headers.get("uid") or ""))
            except ApiError as e:
                return self.answer_json(e.code, e.msg)
        self.answer_json(200, "成功", data)

    def upload(self, body):
        message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
            b"Content-Type: " + (self.headers.get("Content-Type") or "").encode() + b"\r\n\r\n" + body)
        part = next((m for m in message.iter_parts() if m.get_param("name", header="content-disposition") == "file"), None) \
            if message.is_multipart() else None
        content = part.get_payload(decode=True) if part is not None else b""
        if not content:
            return self.answer_json(400, "文件为空")
        with self.state.lock:
            path = "/uploads/%s_%s" % (self.state.new_id(), os.path.basename(part.get_filename() or "file.jpg"))
            self.state.files[path] = content
        self.answer_json(200, "成功", path)

    def do_GET(self):
        url = urllib.parse.urlparse(self.path)
        query = urllib.parse.parse_qs(url.query)
        if url.path == "/" and query.get("a") == ["index"] and "aid" in query:
            return self.article(query["aid"][0])
        content = self.state.files.get(url.path)
        if content is None and url.path.startswith("/static/") and "/" not in url.path[8:]:
            file = os.path.join(HERE, "static", url.path[8:])
            if os.path.isfile(file):
                with open(file, "rb") as f:
                    content = f.read()
        if content is None:
            return self.answer(404, b"not found", "text/plain")
        self.answer(200, content, "image/png" if url.path.endswith(".png") else "image/jpeg")

    def article(self, aid):
        s = self.state
        items = s.cases + s.goods + s.solutions + [i for items in s.data.values() for i in items]
        item = next((i for i in items if i["id"] == aid), None)
        if item is None:
            return self.answer(404, "<html><body><h1>文章不存在</h1></body></html>".encode("utf-8"), "text/html; charset=utf-8")
        page = "<html><head><title>%s</title></head><body><h1>%s</h1><img src=\"%s\"/><p>%s</p></body></html>" % (
            html.escape(item["title"]), html.escape(item["title"]), html.escape(item["litpic"]), html.escape(item["seo_description"]))
        self.answer(200, page.encode("utf-8"), "text/html; charset=utf-8")

    def log_message(self, format, *args):
        pass


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8086)
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("api server on http://127.0.0.1:%d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
